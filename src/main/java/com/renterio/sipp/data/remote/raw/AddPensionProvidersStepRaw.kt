/*
 * Raw onboarding step for adding pension providers, which acts as an OnBoardingStepProvider by
 * converting itself into the domain AddPensionProvidersStep. The conversion copies the step name,
 * rebuilds each raw pension as a PensionDetail and wraps the provider options.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.AddPensionProvidersStepDetails
import com.renterio.sipp.domain.models.AddPensionProvidersStepOptions
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.sipp.domain.models.PensionProviderDetails
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
internal data class AddPensionProvidersStepRaw(
    val details: AddPensionProvidersStepDetailsRaw,
    val options: AddPensionProvidersStepOptionsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * Absent provider details stay null in the domain model instead of becoming an empty pension
     * list. Pension values are copied without conversion. The options go through toList, so the
     * domain object gets its own list rather than the raw instance.
     */
    override fun getStep(): OnBoardingStep = AddPensionProvidersStep(
            details = AddPensionProvidersStepDetails(
                pensionProviderDetails = details.pension_providers_details?.let { detail ->
                    PensionProviderDetails(
                        pensions = detail.pensions.map { pensionDetail ->
                            PensionDetail(
                                pensionProvider = pensionDetail.pension_provider,
                                policyNumber = pensionDetail.policy_number,
                                pensionValue = pensionDetail.pension_value,
                            )
                        },
                    )
                },
            ),
            options = AddPensionProvidersStepOptions(
                pensionProviderOptions = options.pension_provider_options.toList(),
            ),
            step = step,
        )
}
