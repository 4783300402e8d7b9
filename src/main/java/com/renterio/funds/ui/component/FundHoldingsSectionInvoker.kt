/*
 * A function that takes a Composer and an int and calls FundRiskSection again with the values it
 * captured.
 */
package com.renterio.funds.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FundHoldingsSectionInvoker(
    private val annualReturn: Double, private val riskLevel: Int, private val period: Int,
    private val onAnnualReturnInfoClick: () -> Unit,
    private val onRiskLevelInfoClick: () -> Unit, private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed argument is not passed on. The stored changedFlags is sent with its lowest bit
     * set instead, so 4 becomes 5.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        FundRiskSection(
            annualReturn,
            riskLevel,
            period,
            onAnnualReturnInfoClick,
            onRiskLevelInfoClick,
            modifier,
            composer,
            changedFlags or 1
        )
    }
}
