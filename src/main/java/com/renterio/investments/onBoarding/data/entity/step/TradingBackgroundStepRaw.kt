/*
 * Maps the onboarding trading-background step from its JSON form to its domain form. Moshi fills
 * the three fields from the named keys, and getStep copies the three details flags, the step name
 * and the converted account type into a TradingBackgroundStep.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStepDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class TradingBackgroundStepRaw(
    @Json(name = "details")
    val details: TradingBackgroundStepDetailsRaw = TradingBackgroundStepDetailsRaw(),
    @Json(name = "step")
    val step: String,
    @Json(name = "account_type")
    val accountType :OnBoardingAccountTypeRaw ?= null
) : OnBoardingStepProvider {

    /**
     * A missing account type stays null instead of being converted, so the domain step can also
     * carry no account type.
     */
    override fun getStep(): OnBoardingStep {
        return TradingBackgroundStep(
            details = TradingBackgroundStepDetails(
                noTradingBackground = details.no_trading_background,
                notMajorShareholder = details.not_major_shareholder,
                noPublicInfluence = details.no_public_influence
            ),
            step = step,
            accountType=accountType?.toOnBoardingAccountType()
        )
    }
}
