/*
 * Holds the money-talk answers. Each of the six parts defaults to null, so any of them may be
 * absent from the parsed JSON.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyTalkStepDetailsRaw(
    val employment : EmploymentRaw? = null,
    val net_worth : NetWorthRaw? = null,
    val annual_income : AnnualIncomeRaw? = null,
    val investment_appetite : InvestmentAppetiteRaw? = null,
    val purpose_of_activity : ActivityPurposeRaw? = null,
    val funding_source : FundingSourceRaw? = null,
)
