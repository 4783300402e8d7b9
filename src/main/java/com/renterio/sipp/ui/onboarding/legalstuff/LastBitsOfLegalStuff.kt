/*
 * Holds the onboarding id and the legal-stuff step together as one LegalStuffState value.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import com.renterio.sipp.domain.models.SippLegalStuffStep

data class LastBitsOfLegalStuff(
    val onBoardingId: String,
    val onBoardingStep: SippLegalStuffStep,
) : LegalStuffState
