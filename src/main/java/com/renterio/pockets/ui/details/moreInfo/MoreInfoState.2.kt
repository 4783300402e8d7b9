package com.renterio.pockets.ui.details.moreInfo

import app.resources2.AppStrings
import com.renterio.pockets.ui.list.Pocket
import com.renterio.utilities.Amount

/**
 * Defaults describe a non-MMF pocket; the MMF fields stay null or false unless an MMF load sets
 * them.
 */
data class MoreInfoState(
    val pocket: Pocket,
    val interestEarned: Amount,
    val interestRate: String = "",
    val actionRowTitle: Int = AppStrings.String2.recurringPayments_scheduleTransfer,
    val mmfMetrics: MmfMetrics? = null,
    val isMmfPocket: Boolean = false,
    val hasMmfSolsaTia: Boolean = false,
    val shouldShowMmfSolsaTia: Boolean = false,
) {
    data class MmfMetrics(
        val variableAnnualRate: String,
        val totalEarned: Amount,
        val lastUpdate: String,
        val nextUpdate: String,
    )
}
