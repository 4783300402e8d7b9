/*
 * Holds one about-you step as read from JSON and converts it into the domain SippAboutYouStep
 * through getStep. The raw details and options are copied field by field. Each list is mapped
 * element by element in its original order, and step passes through unchanged. Enum-like values go
 * through extension conversions such as toEmploymentOptionName, toTitleOption and
 * toBeneficiaryRelationshipType.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.Beneficiary
import com.renterio.sipp.domain.models.EmploymentDetails
import com.renterio.sipp.domain.models.EmploymentOption
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippAboutYouStepDetails
import com.renterio.sipp.domain.models.SippAboutYouStepOptions
import com.renterio.sipp.domain.models.TitleDetails
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

/**
 * All three properties are non-null, so the JSON must carry details, options and step for this
 * object to exist.
 */
@JsonClass(generateAdapter = true)
data class SippAboutYouStepRaw(
    val details: SippAboutYouStepDetailsRaw,
    val options: SippAboutYouStepOptionsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * Builds a new domain object on every call. A null employment_details gives a null
     * employmentDetails. title_details is always present, but a null title stays null, and a null
     * first or last name becomes an empty string. The chosen employment status and each offered
     * option name both pass through toEmploymentOptionName, so they share one conversion. An empty
     * beneficiaries or options list yields an empty list.
     */
    override fun getStep(): OnBoardingStep =
        SippAboutYouStep(
            details =
            details.let { detailsRaw ->
                SippAboutYouStepDetails(
                    nationalInsuranceNumber = detailsRaw.national_insurance_number,
                    employmentDetails = detailsRaw.employment_details?.let { employmentDetailsRaw ->
                        EmploymentDetails(
                            employmentStatus = employmentDetailsRaw.employment_status.toEmploymentOptionName(),
                        )
                    },
                    titleDetails = detailsRaw.title_details.let { titleDetailsRaw ->
                        TitleDetails(
                            title = titleDetailsRaw.title?.toTitleOption(),
                            firstName = titleDetailsRaw.first_name.orEmpty(),
                            lastName = titleDetailsRaw.last_name.orEmpty(),
                        )
                    },
                    beneficiaries =
                    detailsRaw.beneficiaries.map { beneficiaryRaw ->
                        Beneficiary(
                            name = beneficiaryRaw.full_name,
                            relationship = beneficiaryRaw.relationship.toBeneficiaryRelationshipType(),
                            beneficiaryPercentage = beneficiaryRaw.percentage,
                        )
                    },
                )
            },
            options =
            options.let { optionsRaw ->
                SippAboutYouStepOptions(
                    beneficiaryRelationshipTypes =
                    optionsRaw.beneficiary_relationship_types.map { beneficiaryRelationshipTypeRaw ->
                        beneficiaryRelationshipTypeRaw.toBeneficiaryRelationshipType()
                    },
                    employmentOptions =
                    optionsRaw.valid_employment_options.map { employmentOptionRaw ->
                        EmploymentOption(
                            displayValue = employmentOptionRaw.display_value,
                            index = employmentOptionRaw.index,
                            name = employmentOptionRaw.name.toEmploymentOptionName(),
                        )
                    },
                    titleOptions =
                    optionsRaw.title_options.map { titleOptionRaw ->
                        titleOptionRaw.toTitleOption()
                    },
                )
            },
            step = step,
        )
}
