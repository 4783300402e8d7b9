/*
 * Holds an investment summary: balance and earnings amounts, onboarding status and trend, each
 * defaulting to an empty or initial value.
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class Investments(
    val investmentBalance: Amount = Amount.empty(),
    val investmentEarnings: Amount = Amount.empty(),
    val status: InvestmentsStatus = InvestmentsStatus.ON_BOARDING_NOT_STARTED,
    val trend: InvestmentsTrend = InvestmentsTrend.NEUTRAL
): Serializable
