/*
 * Holds an immutable snapshot of onboarding data: the investment settings and amount, an optional
 * funding source and three optional savers, the current stage, and whether funds exist. Changes
 * are made by copying, as withHasInvestment does.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.savers.domain.models.AutomaticSaver
import com.renterio.savers.domain.models.RoundUpsSaver
import com.renterio.savers.domain.models.WeeklySaver
import com.renterio.utilities.Amount

data class DorneDexState(
    val investments: InvestmentsConfiguration = InvestmentsConfiguration(),
    val investmentAmount: Amount = Amount(1.00),
    val fundingSource: FundingSource? = null,
    val automaticSaver: AutomaticSaver? = null,
    val weeklySaver: WeeklySaver? = null,
    val roundUpsSaver: RoundUpsSaver? = null,
    val stage: Stage = Stage.NoStage,
    val hasFunds:Boolean = false
) {
    /**
     * Only the first constructor field of InvestmentsConfiguration is set, by position, so its
     * other fields keep their values.
     */
    fun withHasInvestment(hasInvestment: Boolean): DorneDexState =
        copy(investments = investments.copy(hasInvestment))
}
