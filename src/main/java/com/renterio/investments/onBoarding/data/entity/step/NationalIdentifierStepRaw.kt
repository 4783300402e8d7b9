/*
 * Describes a national identifier onboarding step as it arrives in JSON and turns it into the
 * domain NationalIdentifierStep through getStep. Options and details fall back to empty instances
 * when absent, while step has no default and must be present.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifier
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStepDetails
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStepOptions
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class NationalIdentifierStepRaw(
    val options: NationalIdentifierStepOptionsRaw = NationalIdentifierStepOptionsRaw(),
    val details: NationalIdentifierStepDetailsRaw = NationalIdentifierStepDetailsRaw(),
    val step: String,
) : OnBoardingStepProvider {

    /**
     * Copies label, can_expire, expiration_date and value into each domain NationalIdentifier. A
     * missing detail identifier stays null, and the step string is not used.
     */
    override fun getStep(): OnBoardingStep {
        val stepOptions = NationalIdentifierStepOptions(
            options.identifiers.map {
                NationalIdentifier(it.label, it.can_expire, it.expiration_date, it.value)
            }
        )
        val identifier = details.identifier?.let {
            NationalIdentifier(it.label, it.can_expire, it.expiration_date, it.value)
        }
        val stepDetails = NationalIdentifierStepDetails(identifier, details.can_concat)
        return NationalIdentifierStep(stepOptions, stepDetails)
    }
}
