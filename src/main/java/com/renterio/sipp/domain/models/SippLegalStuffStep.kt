/*
 * Holds one onboarding step's data: three document strings, the selected funds and a signature
 * file id, each empty by default.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class SippLegalStuffStep(
    val sippKeyFeaturesDocument: String = "",
    val termsAndConditions: String = "",
    val sippTransferDeclaration: String = "",
    val selectedFunds: List<SippSelectedFund> = emptyList(),
    val signatureFileId: String = ""
) : OnBoardingStep
