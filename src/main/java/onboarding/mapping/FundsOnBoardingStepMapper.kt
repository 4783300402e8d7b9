/*
 * Converts domain onboarding steps into the raw models sent to the backend. About-you steps are
 * routed by their exact step string to one of two raw shapes, which share the same copied address
 * but differ in their extra fields. Legal and upsell steps map one-to-one to their raw types. Any
 * other step type, or an about-you step with any other step string, throws
 * IllegalArgumentException, so callers must pass only steps meant for submission.
 */
package onboarding.mapping

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.data.remote.raw.BriteRenAboutYouStepDetailsRaw
import com.renterio.funds.onboarding.data.remote.raw.BriteRenAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsAboutYouStepDetailsRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsLegalStuffStepDetailsRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsLegalStuffStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsUpsellStepDetailsRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsUpsellStepRaw
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import com.renterio.user.data.remote.raw.AddressRaw
import onboarding.step.OnBoardingStepProvider
import onboarding.mapper.OnboardingStepMapper

class FundsOnBoardingStepMapper : OnboardingStepMapper {
    /**
     * Address fields are copied one by one, with postalCode renamed to postal_code. For the
     * mutual-funds shape, null isUKResident or isNotUSCitizen becomes false through the == true
     * checks. For the cash ISA shape, a null birthdate or name becomes an empty string.
     */
    override fun toRaw(step: OnBoardingStep): OnBoardingStepProvider {
        // Matching goes by runtime type first and then, for about-you steps only, by step string.
        // Example: a FundsAboutYouStep with step "cash_isa.v1.default.about_you" and a null name
        // yields a BriteRenAboutYouStepRaw with name "" and the same step string.
        return when (step) {
            is FundsAboutYouStep -> when (step.step) {
                "mutual_funds.v1.default.about_you" -> FundsAboutYouStepRaw(
                    details = FundsAboutYouStepDetailsRaw(
                        nationalInsuranceNumber = step.nationalInsuranceNumber,
                        address = AddressRaw(
                            line1 = step.address.line1,
                            line2 = step.address.line2,
                            line3 = step.address.line3,
                            city = step.address.city,
                            country = step.address.country,
                            county = step.address.county,
                            postal_code = step.address.postalCode,
                        ),
                        isUKResident = step.isUKResident == true,
                        isNotUSCitizen = step.isNotUSCitizen == true,
                    ),
                    step = step.step
                )
                "cash_isa.v1.default.about_you" -> BriteRenAboutYouStepRaw(
                    details = BriteRenAboutYouStepDetailsRaw(
                        nationalInsuranceNumber = step.nationalInsuranceNumber,
                        address = AddressRaw(
                            line1 = step.address.line1,
                            line2 = step.address.line2,
                            line3 = step.address.line3,
                            city = step.address.city,
                            country = step.address.country,
                            county = step.address.county,
                            postal_code = step.address.postalCode,
                        ),
                        birthdate = step.birthdate ?: "",
                        name = step.name ?: "",
                    ),
                    step = step.step,
                )
                else -> throw IllegalArgumentException("You shouldn't send the `$step` step to backend")
            }
            is FundsLegalStuffStep -> FundsLegalStuffStepRaw(
                details = FundsLegalStuffStepDetailsRaw(
                    terms_agreement = step.details.termsAgreement,
                ),
                step = step.step
            )
            is FundsUpsellStep -> FundsUpsellStepRaw(
                step = step.step,
                details = FundsUpsellStepDetailsRaw(
                    needs_premium_upsell = step.needsPremiumUpsell
                )
            )
            else -> throw IllegalArgumentException("You shouldn't send the `$step` step to backend")
        }
    }
}
