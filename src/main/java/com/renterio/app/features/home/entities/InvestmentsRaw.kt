/*
 * Converts a nullable investments payload into the Investments model, giving each missing part its
 * own default so the model carries no nulls. empty() builds a raw instance whose UNKNOWN markers
 * take the same fallback route through the enum mappers.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Investments
import com.renterio.app.features.home.model.InvestmentsStatus
import com.renterio.app.features.home.model.InvestmentsTrend
import com.renterio.utilities.Amount

data class InvestmentsRaw(
    private val investment_balance: AmountRaw? = null,
    private val investment_earnings: AmountRaw? = null,
    private val status: InvestmentsStatusRaw? = null,
    private val trend: InvestmentsTrendRaw? = null,
) {

    /**
     * Each field falls back on its own. A null or UNKNOWN status both end as
     * ON_BOARDING_NOT_STARTED, and a null or UNKNOWN trend both end as NEUTRAL.
     */
    fun toInvestments() =
        Investments(
            investmentBalance = investment_balance?.toAmount() ?: Amount(),
            investmentEarnings = investment_earnings?.toAmount() ?: Amount(),
            status = status?.toInvestmentsStatus() ?: InvestmentsStatus.ON_BOARDING_NOT_STARTED,
            trend = trend?.toInvestmentsTrend() ?: InvestmentsTrend.NEUTRAL,
        )

    companion object {
        fun empty(): InvestmentsRaw = InvestmentsRaw(
            investment_balance = AmountRaw.empty(),
            investment_earnings = AmountRaw.empty(),
            status = InvestmentsStatusRaw.UNKNOWN,
            trend = InvestmentsTrendRaw.UNKNOWN,
        )
    }
}
