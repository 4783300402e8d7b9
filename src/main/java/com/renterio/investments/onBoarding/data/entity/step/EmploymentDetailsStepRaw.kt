/*
 * Describes the raw employment step read from JSON and maps it to the domain EmploymentDetailsStep
 * through getStep. The nested details and address default to empty instances, so getStep can read
 * them without null checks.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.EmployerAddress
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStepDetails
import onboarding.step.OnBoardingStepProvider
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentDetailsStepRaw(
    val details: EmploymentDetailsStepDetailsRaw = EmploymentDetailsStepDetailsRaw(),
    val skipped: Boolean? = null,
    val skippable: Boolean? = null,
    val step: String
) : OnBoardingStepProvider {
  /**
   * Each nullable string becomes an empty string through orEmpty, so the domain model gets no null
   * text; skipped and skippable stay nullable, and step is copied as is.
   */
  override fun getStep(): OnBoardingStep {
    return EmploymentDetailsStep(
        details = EmploymentDetailsStepDetails(
            jobTitle = details.job_title.orEmpty(),
            employerName = details.employer_name.orEmpty(),
            employerAddress = EmployerAddress(
                line1 = details.employer_address.line1.orEmpty(),
                line2 = details.employer_address.line2.orEmpty(),
                line3 = details.employer_address.line3.orEmpty(),
                city = details.employer_address.city.orEmpty(),
                country = details.employer_address.country.orEmpty(),
                postalCode = details.employer_address.postal_code.orEmpty()
            )
        ),
        skipped = skipped,
        skippable = skippable,
        step = step
    )
  }
}
