/*
 * Converts a domain onboarding step into the raw object sent to the backend, choosing the raw
 * class by the step's runtime type. Four step types are handled: about-you, AML questions, KYC and
 * legal terms; any other step throws IllegalArgumentException. Each branch copies the step's
 * details field by field into the raw details and passes the step's own step value through
 * unchanged. Enum answers are mapped constant by constant to raw constants of the same name, and a
 * null answer stays null.
 */
package norvobex

import onboarding.mapper.OnboardingStepMapper
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto.domain.models.CryptoKycStep
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import com.renterio.crypto_impl.data.remote.raw.onboarding.AmlEmploymentStatusRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.AmlFundsOriginRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.AmlInvestmentAppetiteRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.AmlNetIncomeRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.AmlNetWorthRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAboutYouPhoneNumberRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAboutYouStepDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAboutYouStepRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAmlAnswersRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAmlDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAmlQuestionsStepRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoKycStepDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoKycStepRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffLinksRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffStepDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffStepOptionsRaw
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffStepRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import onboarding.step.OnBoardingStepProvider

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class OnboardingStepRawMapper : OnboardingStepMapper {
    /**
     * with(step) makes the step the receiver, so bare names such as details, answers, isVerified
     * and links read the matched step's properties after the smart cast in each branch.
     */
    override fun toRaw(step: OnBoardingStep): OnBoardingStepProvider = with(step) {
        // Types are checked top to bottom, and a step matching none of the four reaches the else
        // branch. In the about-you branch a missing phone number gives a null phone, while a
        // present one is split into country_code and number.
        when (this) {
            is CryptoAboutYouStep -> CryptoAboutYouStepRaw(
                details = CryptoAboutYouStepDetailsRaw(
                    phone = details.phoneNumber?.let { phone ->
                        CryptoAboutYouPhoneNumberRaw(
                            country_code = phone.countryCode,
                            number = phone.number
                        )
                    }
                ),
                step = this.step
            )

            is CryptoAmlQuestionsStep -> CryptoAmlQuestionsStepRaw(
                details = CryptoAmlDetailsRaw(
                    aml_answers = CryptoAmlAnswersRaw(
                        funds_origin = when (answers.fundsOrigin) {
                            // The when is an expression covering every constant plus null with no
                            // else, so adding an AmlFundsOrigin constant without a branch here
                            // stops the build instead of silently sending nothing.
                            AmlFundsOrigin.SALARY -> AmlFundsOriginRaw.SALARY
                            AmlFundsOrigin.SAVINGS -> AmlFundsOriginRaw.SAVINGS
                            AmlFundsOrigin.INHERITANCE -> AmlFundsOriginRaw.INHERITANCE
                            AmlFundsOrigin.PREVIOUS_INVESTMENT_EARNINGS -> AmlFundsOriginRaw.PREVIOUS_INVESTMENT_EARNINGS
                            AmlFundsOrigin.PENSION -> AmlFundsOriginRaw.PENSION
                            AmlFundsOrigin.FINANCIAL_INSTITUTION_LOAN -> AmlFundsOriginRaw.FINANCIAL_INSTITUTION_LOAN
                            // An unanswered question stays null rather than getting a default, so
                            // the raw answers keep the gap.
                            null -> null
                        },
                        employment_status = when (answers.employmentStatus) {
                            // Five employment statuses map one to one; SELF_EMPLOYED, for example,
                            // becomes AmlEmploymentStatusRaw.SELF_EMPLOYED.
                            AmlEmploymentStatus.EMPLOYED -> AmlEmploymentStatusRaw.EMPLOYED
                            AmlEmploymentStatus.SELF_EMPLOYED -> AmlEmploymentStatusRaw.SELF_EMPLOYED
                            AmlEmploymentStatus.RETIRED -> AmlEmploymentStatusRaw.RETIRED
                            AmlEmploymentStatus.STUDENT -> AmlEmploymentStatusRaw.STUDENT
                            AmlEmploymentStatus.NOT_EMPLOYED -> AmlEmploymentStatusRaw.NOT_EMPLOYED
                            null -> null
                        },
                        net_income = when (answers.netIncome) {
                            // Income bands keep the same names on both sides, so LESS_THAN_1K
                            // through MORE_THAN_10K map across without any range conversion.
                            AmlNetIncome.LESS_THAN_1K -> AmlNetIncomeRaw.LESS_THAN_1K
                            AmlNetIncome.FROM_1K_TO_2K -> AmlNetIncomeRaw.FROM_1K_TO_2K
                            AmlNetIncome.FROM_2K_TO_5K -> AmlNetIncomeRaw.FROM_2K_TO_5K
                            AmlNetIncome.FROM_5K_TO_10K -> AmlNetIncomeRaw.FROM_5K_TO_10K
                            AmlNetIncome.MORE_THAN_10K -> AmlNetIncomeRaw.MORE_THAN_10K
                            null -> null
                        },
                        net_worth = when (answers.netWorth) {
                            // Net worth bands likewise map by name, from LESS_THAN_20K up to
                            // MORE_THAN_250K.
                            AmlNetWorth.LESS_THAN_20K -> AmlNetWorthRaw.LESS_THAN_20K
                            AmlNetWorth.FROM_20K_TO_50K -> AmlNetWorthRaw.FROM_20K_TO_50K
                            AmlNetWorth.FROM_50K_TO_100K -> AmlNetWorthRaw.FROM_50K_TO_100K
                            AmlNetWorth.FROM_100K_TO_250K -> AmlNetWorthRaw.FROM_100K_TO_250K
                            AmlNetWorth.MORE_THAN_250K -> AmlNetWorthRaw.MORE_THAN_250K
                            null -> null
                        },
                        investment_appetite = when (answers.investmentAppetite) {
                            // Investment appetite bands map by name too, from LESS_THAN_10K up to
                            // MORE_THAN_100K.
                            AmlInvestmentAppetite.LESS_THAN_10K -> AmlInvestmentAppetiteRaw.LESS_THAN_10K
                            AmlInvestmentAppetite.FROM_10K_TO_30K -> AmlInvestmentAppetiteRaw.FROM_10K_TO_30K
                            AmlInvestmentAppetite.FROM_30K_TO_50K -> AmlInvestmentAppetiteRaw.FROM_30K_TO_50K
                            AmlInvestmentAppetite.FROM_50K_TO_100K -> AmlInvestmentAppetiteRaw.FROM_50K_TO_100K
                            AmlInvestmentAppetite.MORE_THAN_100K -> AmlInvestmentAppetiteRaw.MORE_THAN_100K
                            // Null passes through here as well. After the AML branch, the KYC
                            // branch copies isVerified into kyc_verification, and the legal branch
                            // copies the acceptance flag and the four policy URLs.
                            null -> null
                        }
                    )
                ),
                step = this.step
            )

            is CryptoKycStep -> CryptoKycStepRaw(
                details = CryptoKycStepDetailsRaw(
                    kyc_verification = isVerified
                ),
                step = this.step
            )

            is CryptoLegalStuffStep -> CryptoLegalStuffStepRaw(
                details = CryptoLegalStuffStepDetailsRaw(
                    terms_and_conditions = areTermsAccepted
                ),
                options = CryptoLegalStuffStepOptionsRaw(
                    links = CryptoLegalStuffLinksRaw(
                        terms = links.termsUrl,
                        payment_terms = links.paymentTermsUrl,
                        privacy_policy = links.privacyPolicyUrl,
                        execution_policy = links.executionPolicyUrl,
                    ),
                ),
                step = this.step
            )

            else -> throw IllegalArgumentException("You shouldn't send the `$this` step to backend")
        }
    }
}
