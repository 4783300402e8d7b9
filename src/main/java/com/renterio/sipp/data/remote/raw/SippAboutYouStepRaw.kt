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
 * details, options and step are all required by the generated adapter, so none is null here.
 */
@JsonClass(generateAdapter = true)
data class SippAboutYouStepRaw(
    val details: SippAboutYouStepDetailsRaw,
    val options: SippAboutYouStepOptionsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * Missing optional parts survive as null: no employmentDetails gives null employmentDetails,
     * and a null title gives a null title. Null first or last names become empty strings instead.
     * Beneficiaries and every option list are mapped one to one in their original order. An empty
     * list stays empty.
     */
    override fun toOnBoardingStep(): OnBoardingStep =
        SippAboutYouStep(
            details =
            details.let { detailsRaw ->
                SippAboutYouStepDetails(
                    nationalInsuranceNumber = detailsRaw.nationalInsuranceNumber,
                    employmentDetails = detailsRaw.employmentDetails?.let { employmentDetailsRaw ->
                        EmploymentDetails(
                            employmentStatus = employmentDetailsRaw.employmentStatus.toEmploymentOptionName(),
                        )
                    },
                    titleDetails = detailsRaw.titleDetails.let { titleDetailsRaw ->
                        TitleDetails(
                            title = titleDetailsRaw.title?.toTitleOption(),
                            firstName = titleDetailsRaw.firstName.orEmpty(),
                            lastName = titleDetailsRaw.lastName.orEmpty(),
                        )
                    },
                    beneficiaries =
                    detailsRaw.beneficiaries.map { beneficiaryRaw ->
                        Beneficiary(
                            fullName = beneficiaryRaw.fullName,
                            relationship = beneficiaryRaw.relationship.toBeneficiaryRelationshipType(),
                            percentage = beneficiaryRaw.percentage,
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
                    validEmploymentOptions =
                    optionsRaw.valid_employment_options.map { employmentOptionRaw ->
                        EmploymentOption(
                            displayValue = employmentOptionRaw.displayValue,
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
