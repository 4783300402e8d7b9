package com.renterio.sipp.ui.onboarding.legalstuff

import com.renterio.sipp.domain.models.SippLegalStuffStep

/** What the pension's legal screen asks its fragment to do: go back, show help, or go on with the step. */
sealed class LegalStuffEvent {
    data object Back : LegalStuffEvent()
    data object Help : LegalStuffEvent()
    data class Navigate(val onBoardingId: String, val stepDetails: SippLegalStuffStep) : LegalStuffEvent()
}
