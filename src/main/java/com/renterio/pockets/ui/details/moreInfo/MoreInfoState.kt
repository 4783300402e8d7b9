/*
 * Holds two screen models for the more-info page with the same fields but different defaults.
 * State defaults to a "0.0" rate and the pocket statements title, while MoreInfoState defaults to
 * an empty rate and the schedule-transfer title. Their nested metrics types differ too: only
 * MMFMetrics gives its fields defaults.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.pockets.ui.list.Pocket
import com.renterio.utilities.Amount
import app.resources2.AppStrings
import app.resources2.StringResourceIds2

/**
 * POJO for containing all of the elements required to populate a more info screen
 */
data class State(
    val pocket: Pocket,
    val interestEarned: Amount,
    val interestRate: String = "0.0",
    val actionRowTitle: Int = StringResourceIds2.pocketStatements_title,
    val mmfMetrics: MMFMetrics? = null,
    val isMmfPocket: Boolean = false,
    val hasMmfSolsaTia: Boolean = false,
    val shouldShowMmfSolsaTia: Boolean = false
) {
    /**
     * Every field has a default, so MMFMetrics() builds an empty placeholder with a zero-argument
     * Amount.
     */
    data class MMFMetrics(
        val variableAnnualRate: String = "",
        val totalEarned: Amount = Amount(),
        val lastUpdate: String = "",
        val nextUpdate: String = ""
    )
}

/**
 * mmfMetrics defaults to null and all three flags default to false.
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
    /**
     * No field has a default, so all four values must be given.
     */
    data class MmfMetrics(
        val variableAnnualRate: String,
        val totalEarned: Amount,
        val lastUpdate: String,
        val nextUpdate: String,
    )
}
