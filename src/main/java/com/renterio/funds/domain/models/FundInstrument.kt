/*
 * Groups what is known about one fund: its product, the user's investment in it, market time info,
 * a list of features and an onboarding session. Any nullable field may be absent.
 */
package com.renterio.funds.domain.models

import com.renterio.config.models.Feature
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct

import market.hours.MarketTimeInfo

data class FundInstrument(
    val fundUserInvestment: UserInvestment.FundUserInvestment?,
    val fundProduct: InvestmentProduct,
    val marketTimeInfo: MarketTimeInfo?,
    val features: List<Feature>,
    val onboardingSession: OnBoardingSession?,
)
