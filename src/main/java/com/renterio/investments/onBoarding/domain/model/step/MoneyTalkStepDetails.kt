package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable

import com.squareup.moshi.JsonClass

/**
 * Money talk details
 */
@JsonClass(generateAdapter = true)
data class MoneyTalkStepDetails(
    val employment: Employment? = null,
    val netWorth: NetWorth? = null,
    val annualIncome: AnnualIncome? = null,
    val investmentAppetite: InvestmentAppetite? = null,
    val purposeOfActivity: ActivityPurpose? = null,
    val fundingSource: FundingSource? = null
) : Serializable
