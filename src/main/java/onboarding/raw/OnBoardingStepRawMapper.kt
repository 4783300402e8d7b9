/*
 * Turns a domain onboarding step into its raw counterpart, returned as an OnBoardingStepProvider.
 * A single when expression tests the step's runtime type in a fixed order. The matching branch
 * builds the raw object field by field, often renaming camelCase properties to snake_case. It
 * copies nested addresses, links and info lists, and translates each questionnaire enum constant
 * to the raw constant of the same name. The class keeps no state between calls, so one instance
 * can serve any number of steps, and step types with no branch end in an IllegalArgumentException.
 */
package onboarding.raw

import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepDetailsAddressRaw
import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepRaw
import com.renterio.investments.onBoarding.data.entity.step.ActivityPurposeRaw
import com.renterio.investments.onBoarding.data.entity.step.AnnualIncomeRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentDetailsStepDetailsEmployerAddressRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentDetailsStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentDetailsStepRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepOptionsLinkRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepOptionsRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.FundingSourceRaw
import com.renterio.investments.onBoarding.data.entity.step.InvestmentAppetiteRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepOptionsInfoItemRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepOptionsLinkRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepOptionsLinksRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepOptionsRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepV2OptionsRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffV2StepRaw
import com.renterio.investments.onBoarding.data.entity.step.MoneyTalkStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.MoneyTalkStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalitiesStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalitiesStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NetWorthRaw
import com.renterio.investments.onBoarding.data.entity.step.SubscriptionUpsellStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TaxResidencyStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.TaxResidencyStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TradingBackgroundStepDetailsRaw
import com.renterio.investments.onBoarding.data.entity.step.TradingBackgroundStepRaw
import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import onboarding.mapper.OnboardingStepMapper
import onboarding.step.OnBoardingStepProvider

/**
 * Implements the OnboardingStepMapper contract; only the domain-to-raw direction appears here, and
 * the class holds no fields.
 */
class OnBoardingStepRawMapper : OnboardingStepMapper {

    /**
     * Branches are tested top to bottom and the first matching type wins, so a new step type needs
     * its own branch above the fallback or it will throw. Every branch copies the step name from
     * step.step except the national identifier one, which sets a fixed name.
     */
    override fun toRaw(step: OnBoardingStep): OnBoardingStepProvider = when {
        // The address lines, city, country, postal code and date of birth pass through unchanged,
        // so a null in any of them stays null in the raw object, unlike the employment branch
        // below.
        step is AboutYouStep -> {
            AboutYouStepRaw(
                details = AboutYouStepDetailsRaw(
                    address = step.details.address.run {
                        // Inside run, line1, city and the rest refer to the domain address, whose
                        // postalCode is written to postal_code.
                        AboutYouStepDetailsAddressRaw(
                            line1 = line1,
                            line2 = line2,
                            line3 = line3,
                            country = country,
                            city = city,
                            postal_code = postalCode
                        )
                    },
                    date_of_birth = step.details.dateOfBirth
                ),
                step = step.step
            )
        }

        // Every text field here goes through orEmpty, so a missing answer reaches the raw object
        // as an empty string; for example jobTitle = null gives job_title = "". The skipped flag
        // is copied as is, so a skipped step still carries its details, possibly all empty
        // strings.
        step is EmploymentDetailsStep -> {
            // Only details, skipped and the step name are set; this step has no options.
            EmploymentDetailsStepRaw(
                details = EmploymentDetailsStepDetailsRaw(
                    job_title = step.details.jobTitle.orEmpty(),
                    employer_name = step.details.employerName.orEmpty(),
                    employer_address = step.details.employerAddress.run {
                        // The employer address object itself is read without a null check; only
                        // its individual lines are defaulted to empty strings.
                        EmploymentDetailsStepDetailsEmployerAddressRaw(
                            line1 = line1.orEmpty(),
                            line2 = line2.orEmpty(),
                            line3 = line3.orEmpty(),
                            country = country.orEmpty(),
                            city = city.orEmpty(),
                            postal_code = postalCode.orEmpty()
                        )
                    }
                ),
                skipped = step.skipped,
                step = step.step
            )

        }

        // Maps the first legal step: its five named links are copied one to one, and the
        // terms-and-conditions answer is wrapped in LegalStuffStepDetailsRaw.
        step is LegalStuffStep -> {
            LegalStuffStepRaw(
                options = LegalStuffStepOptionsRaw(
                    links = step.options.links.run {
                        // Each link is assigned to the raw field of the same name, keeping the
                        // camelCase names; no link is checked or defaulted.
                        LegalStuffStepOptionsLinksRaw(
                            tAndC = tAndC,
                            privacyNotice = privacyNotice,
                            orderHandlingPolicy = orderHandlingPolicy,
                            riskWarning = riskWarning,
                            alpacaDocsLink = alpacaDocsLink
                        )
                    }
                ),
                details = LegalStuffStepDetailsRaw(step.details.termsAndConditions),
                step = step.step
            )
        }

        // The second legal step shares LegalStuffStepDetailsRaw with the branch above for its
        // terms answer, but carries a title, a signature and two lists instead of named links.
        step is LegalStuffV2Step -> {
            LegalStuffV2StepRaw(
                options = LegalStuffStepV2OptionsRaw(
                    title = step.options.title,
                    signature = step.options.signature,
                    links = step.options.links.map {
                        // Links map one to one in their original order, so three domain links
                        // yield three raw links with the same titles and urls.
                        LegalStuffStepOptionsLinkRaw(
                            title = it.title,
                            url = it.url
                        )
                    },
                    info = step.options.info?.map {
                        // The info list is optional: null stays null instead of becoming an empty
                        // list, an empty list stays empty, and each item keeps its title and
                        // subtitle.
                        LegalStuffStepOptionsInfoItemRaw(
                            title = it.title,
                            subtitle = it.subtitle
                        )
                    }
                ),
                details = LegalStuffStepDetailsRaw(step.details.termsAndConditions),
                step = step.step
            )
        }

        // Uses the same link copying as the second legal step, but into ETF-specific option and
        // detail types and without a title, signature or info list.
        step is EtfLegalStuffStep -> {
            EtfLegalStuffStepRaw(
                options = EtfLegalStuffStepOptionsRaw(
                    links = step.options.links.map {
                        EtfLegalStuffStepOptionsLinkRaw(
                            title = it.title,
                            url = it.url
                        )
                    }
                ),
                details = EtfLegalStuffStepDetailsRaw(termsAndConditions = step.details.termsAndConditions),
                step = step.step
            )
        }

        // Each questionnaire answer is converted by its own when. Because these when expressions
        // produce values, Kotlin requires them to cover every constant. Adding a constant to a
        // domain enum therefore stops compilation until a raw counterpart is mapped here.
        step is MoneyTalkStep -> {
            // Only details and the step name are produced; this step has no options.
            MoneyTalkStepRaw(
                details = MoneyTalkStepDetailsRaw(
                    employment = when (step.details.employment) {
                        // Unanswered questions stay null, so a null employment maps to a null raw
                        // employment rather than to a default choice.
                        Employment.EMPLOYED -> EmploymentRaw.EMPLOYED
                        Employment.UNEMPLOYED -> EmploymentRaw.UNEMPLOYED
                        Employment.RETIRED -> EmploymentRaw.RETIRED
                        Employment.STUDENT -> EmploymentRaw.STUDENT
                        null -> null
                    },
                    net_worth = when (step.details.netWorth) {
                        // Bands map by identical name. For example, NetWorth.FROM_100K_TO_500K
                        // becomes NetWorthRaw.FROM_100K_TO_500K, so the raw side receives a band
                        // and no numeric amount.
                        NetWorth.LESS_THAN_25K -> NetWorthRaw.LESS_THAN_25K
                        NetWorth.FROM_25K_TO_100K -> NetWorthRaw.FROM_25K_TO_100K
                        NetWorth.FROM_100K_TO_500K -> NetWorthRaw.FROM_100K_TO_500K
                        NetWorth.FROM_500K_TO_1M -> NetWorthRaw.FROM_500K_TO_1M
                        NetWorth.MORE_THAN_1M -> NetWorthRaw.MORE_THAN_1M
                        null -> null
                    },
                    annual_income = when (step.details.annualIncome) {
                        // Annual income uses the same five band names as net worth but separate
                        // enum types on both sides, so each of the two mappings has to be updated
                        // on its own.
                        AnnualIncome.LESS_THAN_25K -> AnnualIncomeRaw.LESS_THAN_25K
                        AnnualIncome.FROM_25K_TO_100K -> AnnualIncomeRaw.FROM_25K_TO_100K
                        AnnualIncome.FROM_100K_TO_500K -> AnnualIncomeRaw.FROM_100K_TO_500K
                        AnnualIncome.FROM_500K_TO_1M -> AnnualIncomeRaw.FROM_500K_TO_1M
                        AnnualIncome.MORE_THAN_1M -> AnnualIncomeRaw.MORE_THAN_1M
                        null -> null
                    },
                    investment_appetite = when (step.details.investmentAppetite) {
                        // Investment appetite has six bands with lower boundaries than the two
                        // mappings above, running from LESS_THAN_5K to MORE_THAN_100K.
                        InvestmentAppetite.LESS_THAN_5K -> InvestmentAppetiteRaw.LESS_THAN_5K
                        InvestmentAppetite.FROM_5K_TO_10K -> InvestmentAppetiteRaw.FROM_5K_TO_10K
                        InvestmentAppetite.FROM_10K_TO_20K -> InvestmentAppetiteRaw.FROM_10K_TO_20K
                        InvestmentAppetite.FROM_20K_TO_40K -> InvestmentAppetiteRaw.FROM_20K_TO_40K
                        InvestmentAppetite.FROM_40K_TO_100K -> InvestmentAppetiteRaw.FROM_40K_TO_100K
                        InvestmentAppetite.MORE_THAN_100K -> InvestmentAppetiteRaw.MORE_THAN_100K
                        null -> null
                    },
                    purpose_of_activity = when (step.details.purposeOfActivity) {
                        // The five activity purposes map one to one, from LONG_TERM through
                        // MONTH_TRADING and WEEK_TRADING to DAY_TRADING.
                        ActivityPurpose.LONG_TERM -> ActivityPurposeRaw.LONG_TERM
                        ActivityPurpose.SHORT_TERM -> ActivityPurposeRaw.SHORT_TERM
                        ActivityPurpose.MONTH_TRADING -> ActivityPurposeRaw.MONTH_TRADING
                        ActivityPurpose.WEEK_TRADING -> ActivityPurposeRaw.WEEK_TRADING
                        ActivityPurpose.DAY_TRADING -> ActivityPurposeRaw.DAY_TRADING
                        null -> null
                    },
                    funding_source = when (step.details.fundingSource) {
                        // The six funding sources map one to one, and each step carries a single
                        // source, not a list.
                        FundingSource.EMPLOYMENT_INCOME -> FundingSourceRaw.EMPLOYMENT_INCOME
                        FundingSource.INVESTMENTS -> FundingSourceRaw.INVESTMENTS
                        FundingSource.INHERITANCE -> FundingSourceRaw.INHERITANCE
                        FundingSource.BUSINESS_INCOME -> FundingSourceRaw.BUSINESS_INCOME
                        FundingSource.SAVINGS -> FundingSourceRaw.SAVINGS
                        FundingSource.FAMILY -> FundingSourceRaw.FAMILY
                        null -> null
                    }
                ),
                step = step.step
            )
        }

        // The raw step name is the literal national_identifier, not step.step, so whatever name
        // the domain object holds is ignored. The identifier is optional: when it is null the raw
        // details hold a null identifier, while can_concat is always copied.
        step is NationalIdentifierStep -> {
            NationalIdentifierStepRaw(
                step = "national_identifier",
                details = NationalIdentifierStepDetailsRaw(
                    identifier = step.details.identifier?.let { identifier ->
                        NationalIdentifierRaw(
                            label = identifier.label,
                            can_expire = identifier.canExpire,
                            expiration_date = identifier.expirationDate,
                            value = identifier.value
                        )
                    },
                    can_concat = step.details.canConcat
                )
            )
        }

        // The nationalities value is passed through as is, with no per-item conversion.
        step is NationalitiesStep -> {
            // Unlike most branches, the step name is given before the details here; named
            // arguments make the order irrelevant.
            NationalitiesStepRaw(
                step = step.step,
                details = NationalitiesStepDetailsRaw(
                    nationalities = step.details.nationalities
                )
            )
        }

        // A null account type stays null. Otherwise the conversion is handed to
        // fromOnBoardingAccountType on the raw type's companion.
        step is SubscriptionUpsellStep -> {
            SubscriptionUpsellStepRaw(
                step = step.step,
                account_type = step.accountType?.let { accountType ->
                    OnBoardingAccountTypeRaw.Companion.fromOnBoardingAccountType(accountType)
                }
            )
        }

        // Residency, the US-citizen flag and the tax id are copied directly into snake_case
        // fields, with no defaulting of missing values.
        step is TaxResidencyStep -> {
            TaxResidencyStepRaw(
                details = TaxResidencyStepDetailsRaw(
                    tax_residency = step.details.taxResidency,
                    not_us_citizen = step.details.notUsCitizen,
                    tax_id = step.details.taxId
                ),
                step = step.step
            )
        }

        // The three trading-background flags are copied straight through under their snake_case
        // names.
        step is TradingBackgroundStep -> {
            TradingBackgroundStepRaw(
                details = TradingBackgroundStepDetailsRaw(
                    no_trading_background = step.details.noTradingBackground,
                    not_major_shareholder = step.details.notMajorShareholder,
                    no_public_influence = step.details.noPublicInfluence
                ),
                step = step.step
            )
        }

        // A KYC step carries only its name; no details are mapped. This is the last branch before
        // the fallback: any other OnBoardingStep type throws an IllegalArgumentException whose
        // message includes the step's string form. Callers must therefore pass only the types
        // listed above or handle the exception.
        step is KycStep -> {
            KycStepRaw(
                step = step.step
            )
        }

        else -> throw IllegalArgumentException("You shouldn't send the `${step}` step to backend")
    }
}
