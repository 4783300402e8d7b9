/*
 * Turns the legal step's raw details into the domain step, replacing each missing part with an
 * empty value so the step itself is never null.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.sipp.domain.models.SippSelectedFund
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

/** The pension's legal step: its documents and chosen funds come in, the signature's file goes out. */
@JsonClass(generateAdapter = true)
data class SippLegalStuffStepRaw(
    val details: SippLegalStuffDetailsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * With no agreement, the result has three empty links, no funds and an empty signature file
     * id.
     */
    override fun getStep(): OnBoardingStep {
        val agreement = details.legal_agreement
        val links = agreement?.document_links
        // Each link defaults independently; a response with only terms_and_conditions gives that
        // link and empty strings for the other two.
        return SippLegalStuffStep(
            sippKeyFeaturesDocument = links?.sipp_key_features_document.orEmpty(),
            termsAndConditions = links?.terms_and_conditions.orEmpty(),
            sippTransferDeclaration = links?.sipp_transfer_declaration.orEmpty(),
            selectedFunds = agreement?.selected_funds.orEmpty().map { SippSelectedFund(it.name, it.key_investor_information_document) },
            signatureFileId = agreement?.signature_file_id.orEmpty(),
        )
    }
}
