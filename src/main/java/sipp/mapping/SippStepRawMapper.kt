/*
 * Converts onboarding steps from their domain models into the raw request models sent to the
 * backend, with one branch for each supported step type. toRaw matches the step's runtime type and
 * copies the user's answers into the matching raw details object. It translates each domain enum
 * constant to its raw counterpart and fills any raw options lists with empty lists. The about-you
 * and pension-provider steps carry their own step identifier, while the other three are stamped
 * with a fixed identifier string. Any other step type is rejected with an
 * IllegalArgumentException, so callers must pass only these five kinds.
 */
package sipp.mapping

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.data.remote.raw.AddPensionProvidersStepDetailsRaw
import com.renterio.sipp.data.remote.raw.AddPensionProvidersStepOptionsRaw
import com.renterio.sipp.data.remote.raw.AddPensionProvidersStepRaw
import com.renterio.sipp.data.remote.raw.BeneficiaryRaw
import com.renterio.sipp.data.remote.raw.BeneficiaryRelationshipTypeRaw
import com.renterio.sipp.data.remote.raw.ChooseAFundStepDetailsRaw
import com.renterio.sipp.data.remote.raw.ChooseAFundStepRaw
import com.renterio.sipp.data.remote.raw.ChooseFundDetailsRaw
import com.renterio.sipp.data.remote.raw.DetailsRaw
import com.renterio.sipp.data.remote.raw.EmploymentDetailsRaw
import com.renterio.sipp.data.remote.raw.EmploymentOptionNameRaw
import com.renterio.sipp.data.remote.raw.PensionDetailRaw
import com.renterio.sipp.data.remote.raw.PensionProviderDetailsRaw
import com.renterio.sipp.data.remote.raw.PreviousWithdrawalDetailsRaw
import com.renterio.sipp.data.remote.raw.PreviousWithdrawalStepRaw
import com.renterio.sipp.data.remote.raw.SippAboutYouStepDetailsRaw
import com.renterio.sipp.data.remote.raw.SippAboutYouStepOptionsRaw
import com.renterio.sipp.data.remote.raw.SippAboutYouStepRaw
import com.renterio.sipp.data.remote.raw.SippLegalAgreementDetailsRaw
import com.renterio.sipp.data.remote.raw.SippLegalStuffDetailsRaw
import com.renterio.sipp.data.remote.raw.SippLegalStuffStepRaw
import com.renterio.sipp.data.remote.raw.TitleDetailsRaw
import com.renterio.sipp.data.remote.raw.TitleOptionRaw
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.BeneficiaryRelationshipType
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.domain.models.EmploymentOptionName
import com.renterio.sipp.domain.models.PreviousWithdrawalStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.sipp.domain.models.TitleOption
import onboarding.mapper.OnboardingStepMapper
import onboarding.step.OnBoardingStepProvider

internal class SippStepRawMapper : OnboardingStepMapper {

    /**
     * Returns a new raw step built from the given domain step; for any step type not matched below
     * it throws IllegalArgumentException, with the step's string form in the message.
     */
    override fun toRaw(step: OnBoardingStep): OnBoardingStepProvider {
        // The first matching is-check wins, so if one of these step types ever subclasses another,
        // the order of branches decides which mapping runs.
        return when (step) {
            is SippAboutYouStep -> {
                val details = step.details
                // Passed through unchanged; no format check or normalisation happens here.
                val nationalInsuranceNumber = details.nationalInsuranceNumber
                // A null employmentDetails leaves employment_details null in the request rather
                // than sending an empty object.
                val employmentDetailsRaw = details.employmentDetails?.let { employmentDetails ->
                    EmploymentDetailsRaw(
                        employment_status = when (employmentDetails.employmentStatus) {
                            // This when is used as a value with no else branch, so it must cover
                            // every EmploymentOptionName constant; adding a constant breaks
                            // compilation here until it is mapped. Each constant maps to the raw
                            // constant of the same name.
                            EmploymentOptionName.EMPLOYED -> EmploymentOptionNameRaw.EMPLOYED
                            EmploymentOptionName.RECEIVING_PERSON -> EmploymentOptionNameRaw.RECEIVING_PERSON
                            EmploymentOptionName.SELF_EMPLOYED -> EmploymentOptionNameRaw.SELF_EMPLOYED
                            EmploymentOptionName.CHILD_UNDER_16 -> EmploymentOptionNameRaw.CHILD_UNDER_16
                            EmploymentOptionName.CARING_ONE_OR_MORE_CHILD_UNDER_16 -> EmploymentOptionNameRaw.CARING_ONE_OR_MORE_CHILD_UNDER_16
                            EmploymentOptionName.CARING_PERSON_16_AND_OVER -> EmploymentOptionNameRaw.CARING_PERSON_16_AND_OVER
                            EmploymentOptionName.FULL_TIME_EDUCATION -> EmploymentOptionNameRaw.FULL_TIME_EDUCATION
                            EmploymentOptionName.UNEMPLOYED -> EmploymentOptionNameRaw.UNEMPLOYED
                            EmploymentOptionName.OTHER -> EmploymentOptionNameRaw.OTHER
                        },
                    )
                }
                val titleDetails = details.titleDetails

                // TitleDetailsRaw is always built, even when no title was chosen: a null title
                // gives a TitleDetailsRaw whose title is null, and its two later constructor
                // arguments are always null.
                val titleDetailsRaw = TitleDetailsRaw(
                    title = titleDetails.title?.let { option ->
                        when (option) {
                            // Exhaustive one-to-one mapping by name, like the employment status
                            // above, so a new TitleOption constant must be added here before this
                            // compiles.
                            TitleOption.DAME -> TitleOptionRaw.DAME
                            TitleOption.DR -> TitleOptionRaw.DR
                            TitleOption.LADY -> TitleOptionRaw.LADY
                            TitleOption.LORD -> TitleOptionRaw.LORD
                            TitleOption.MS -> TitleOptionRaw.MS
                            TitleOption.MRS -> TitleOptionRaw.MRS
                            TitleOption.MX -> TitleOptionRaw.MX
                            TitleOption.PROFESSOR -> TitleOptionRaw.PROFESSOR
                            TitleOption.SIR -> TitleOptionRaw.SIR
                            TitleOption.MR -> TitleOptionRaw.MR
                        }
                    },
                    null,
                    null,
                )
                // Only the details come from user input; the options block is sent with three
                // empty lists, and the step identifier is taken from the domain step itself.
                SippAboutYouStepRaw(
                    details = SippAboutYouStepDetailsRaw(
                        national_insurance_number = nationalInsuranceNumber,
                        employment_details = employmentDetailsRaw,
                        title_details = titleDetailsRaw,
                        beneficiaries = details.beneficiaries.map { beneficiary ->
                            BeneficiaryRaw(
                                full_name = beneficiary.name,
                                relationship = when (beneficiary.relationship) {
                                    // Beneficiaries keep their list order, and an empty list maps
                                    // to an empty list; names and percentages are copied as given
                                    // without validation here.
                                    BeneficiaryRelationshipType.MOTHER -> BeneficiaryRelationshipTypeRaw.MOTHER
                                    BeneficiaryRelationshipType.FATHER -> BeneficiaryRelationshipTypeRaw.FATHER
                                    BeneficiaryRelationshipType.DAUGHTER -> BeneficiaryRelationshipTypeRaw.DAUGHTER
                                    BeneficiaryRelationshipType.SON -> BeneficiaryRelationshipTypeRaw.SON
                                    BeneficiaryRelationshipType.BROTHER -> BeneficiaryRelationshipTypeRaw.BROTHER
                                    BeneficiaryRelationshipType.SISTER -> BeneficiaryRelationshipTypeRaw.SISTER
                                    BeneficiaryRelationshipType.AUNTY -> BeneficiaryRelationshipTypeRaw.AUNTY
                                    BeneficiaryRelationshipType.UNCLE -> BeneficiaryRelationshipTypeRaw.UNCLE
                                    BeneficiaryRelationshipType.SPOUSE -> BeneficiaryRelationshipTypeRaw.SPOUSE
                                    // The raw names are spelled differently here: STEPMOTHER
                                    // becomes STEP_MOTHER and STEPFATHER becomes STEP_FATHER, so a
                                    // rename on either side must keep this pair matched.
                                    BeneficiaryRelationshipType.STEPMOTHER -> BeneficiaryRelationshipTypeRaw.STEP_MOTHER
                                    BeneficiaryRelationshipType.STEPFATHER -> BeneficiaryRelationshipTypeRaw.STEP_FATHER
                                    BeneficiaryRelationshipType.OTHER -> BeneficiaryRelationshipTypeRaw.OTHER
                                    BeneficiaryRelationshipType.EXTENDED_FAMILY -> BeneficiaryRelationshipTypeRaw.EXTENDED_FAMILY
                                    BeneficiaryRelationshipType.PARTNER -> BeneficiaryRelationshipTypeRaw.PARTNER
                                    BeneficiaryRelationshipType.SIBLING -> BeneficiaryRelationshipTypeRaw.SIBLING
                                    BeneficiaryRelationshipType.PARENT -> BeneficiaryRelationshipTypeRaw.PARENT
                                    BeneficiaryRelationshipType.GRANDPARENT -> BeneficiaryRelationshipTypeRaw.GRANDPARENT
                                },
                                percentage = beneficiary.beneficiaryPercentage,
                            )
                        },
                    ),
                    options = SippAboutYouStepOptionsRaw(
                        beneficiary_relationship_types = emptyList(),
                        valid_employment_options = emptyList(),
                        title_options = emptyList(),
                    ),
                    step = step.step,
                )
            }

            is AddPensionProvidersStep -> {
                val details = step.details
                // The options list is always empty, and the step identifier comes from step.step
                // as in the about-you branch.
                AddPensionProvidersStepRaw(
                    details = AddPensionProvidersStepDetailsRaw(
                        pension_providers_details = details.pensionProviderDetails?.let {
                            // Built only when pensionProviderDetails is non-null, otherwise
                            // pension_providers_details is sent as null; each pension entry
                            // becomes one PensionDetailRaw in the same order, field for field.
                            PensionProviderDetailsRaw(
                                pensions = it.pensions.map { pensionDetail ->
                                    PensionDetailRaw(
                                        pension_provider = pensionDetail.pensionProvider,
                                        policy_number = pensionDetail.policyNumber,
                                        pension_value = pensionDetail.pensionValue,
                                    )
                                },
                            )
                        },
                    ),
                    options = AddPensionProvidersStepOptionsRaw(pension_provider_options = emptyList()),
                    step = step.step,
                )
            }

            is PreviousWithdrawalStep -> {
                // The withdrawal flag is copied as is, while an empty previousWithdrawalDate is
                // sent as null and any non-empty string passes through unchanged. The step
                // identifier is a fixed string, not read from the domain step.
                PreviousWithdrawalStepRaw(
                    details = DetailsRaw(
                        previous_withdrawal_details = PreviousWithdrawalDetailsRaw(
                            has_previous_withdrawal = step.hasPreviousWithdrawal,
                            previous_withdrawal_date = step.previousWithdrawalDate.takeIf { it.isNotEmpty() },
                        ),
                    ),
                    step = "sipp.v1.default.previous_withdrawal",
                )
            }

            is SippLegalStuffStep -> {
                // Only the signature file id is taken from the step; the other two legal agreement
                // fields are always null, and the step identifier is fixed.
                SippLegalStuffStepRaw(
                    details = SippLegalStuffDetailsRaw(
                        legal_agreement = SippLegalAgreementDetailsRaw(
                            signature_file_id = step.signatureFileId,
                            null,
                            null,
                        ),
                    ),
                    step = "sipp.v1.default.legal_stuff",
                )
            }

            is ChooseAFundStep -> {
                // A null chooseFundDetails yields a null choose_fund_details; otherwise retirement
                // age and selected product ids are copied unchanged. Any step type not matched by
                // this or an earlier branch reaches the else branch, which throws.
                ChooseAFundStepRaw(
                    details = ChooseAFundStepDetailsRaw(
                        choose_fund_details = step.details.chooseFundDetails?.let { details ->
                            ChooseFundDetailsRaw(
                                retirement_age = details.retirementAge,
                                selected_product_ids = details.selectedProductIds,
                            )
                        },
                    ),
                    step = "sipp.v1.default.choose_a_fund",
                )
            }

            else -> throw IllegalArgumentException("You shouldn't send the `$step` step to backend")
        }
    }
}
