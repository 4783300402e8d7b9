/*
 * Maps the decoded legal-terms step onto the onboarding domain model, producing a
 * CryptoLegalStuffStep identified by the step string.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.CryptoLegalStuffLinks
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class CryptoLegalStuffStepRaw(
    val details: CryptoLegalStuffStepDetailsRaw,
    val options: CryptoLegalStuffStepOptionsRaw,
    val step: String
) : OnBoardingStepProvider {

    override fun getStep(): OnBoardingStep {

        val id = step
        // A null terms_and_conditions value gives isChecked = false.
        val isChecked = details.terms_and_conditions ?: false
        // Inside run, links means options.links; each snake_case URL field is copied to its
        // camelCase counterpart.
        val links = options.run {
            CryptoLegalStuffLinks(
                termsUrl = links.terms,
                paymentTermsUrl = links.payment_terms,
                privacyPolicyUrl = links.privacy_policy,
                executionPolicyUrl = links.execution_policy
            )
        }

        return CryptoLegalStuffStep(isChecked, links, id)
    }
}
