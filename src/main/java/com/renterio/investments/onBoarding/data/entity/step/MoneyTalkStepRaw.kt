/*
 * Holds one money-talk onboarding step as received in JSON and converts it into the domain
 * MoneyTalkStep through getStep, mapping each raw detail and the account type with its own
 * converter.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStepDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

/**
 * Only step is required; a missing details object becomes an all-default MoneyTalkStepDetailsRaw
 * and a missing account_type becomes null.
 */
@JsonClass(generateAdapter = true)
data class MoneyTalkStepRaw(
        @Json(name = "details")

        val details: MoneyTalkStepDetailsRaw = MoneyTalkStepDetailsRaw(),
        @Json(name = "step")

        val step: String,
        @Json(name = "account_type")

        val accountType: OnBoardingAccountTypeRaw? = null
) : OnBoardingStepProvider {
        /**
         * Each detail member is converted only when present, so a null raw member yields a null
         * domain field rather than an error.
         */
        override fun getStep(): OnBoardingStep {
                return MoneyTalkStep(
                        details = MoneyTalkStepDetails(
                                employment = details.employment?.toEmployment(),
                                netWorth = details.net_worth?.toNetWorth(),
                                annualIncome = details.annual_income?.toAnnualIncome(),
                                investmentAppetite = details.investment_appetite?.toInvestmentAppetite(),
                                purposeOfActivity = details.purpose_of_activity?.toActivityPurpose(),
                                fundingSource = details.funding_source?.toFundingSource()
                        ),
                        step = step,
                        accountType = accountType?.toOnBoardingAccountType()
                )
        }
}
