package com.renterio.funds.onboarding.ui.legalstuff

import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep

/** The legal intro's one-time events beside HelpDestination: on to the terms step's documents. */
sealed class LegalIntroUiOneTimeEvent : LegalStuffDestination {
    data class LastBitsOfLegalStuffDirection(
        val onBoardingId: String,
        val stepDetails: FundsLegalStuffStep,
    ) : LegalIntroUiOneTimeEvent()
}
