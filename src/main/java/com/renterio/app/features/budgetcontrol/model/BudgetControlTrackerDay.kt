/*
 * Holds one tracker day and maps it to display values. getTrackerDayStatus turns the spend
 * threshold into a day status. getSpentPercentage turns amount spent over suggested allowance into
 * a ratio clamped by the bounds in BudgetControlTrackerDayKt.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayStatus
import com.renterio.utilities.Amount
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

data class BudgetControlTrackerDay(
    val spendThreshold: SpendThresholdType,
    val amountSpent: Amount,
    val suggestedAllowance: Amount,
    val amountAvailable: Amount,
    val date: String
) : Serializable {

    /**
     * Any threshold other than ABOVE or CAUTIOUS falls through to ON_TRACK.
     */
    fun getTrackerDayStatus(): BudgetControlTrackerDayStatus =
        when (spendThreshold) {
            SpendThresholdType.ABOVE -> BudgetControlTrackerDayStatus.DANGER
            SpendThresholdType.CAUTIOUS -> BudgetControlTrackerDayStatus.WARNING
            else -> BudgetControlTrackerDayStatus.ON_TRACK
        }

    /**
     * ABOVE and CAUTIOUS only cap the ratio at 1.0, so 60 spent of 50 gives 1.0 and 20 of 50 gives
     * 0.4. Other thresholds clamp it to 0.0..0.9, so 60 of 50 gives 0.9, and a 0 of 0 NaN becomes
     * 0.0.
     */
    fun getSpentPercentage(): Double =
        when (spendThreshold) {
            SpendThresholdType.ABOVE,
            SpendThresholdType.CAUTIOUS -> min(
                ABOVE_AND_CAUTIOUS_MIN_PERCENTAGE,
                amountSpent.amount / suggestedAllowance.amount
            )
            else -> max(
                MIN_PERCENTAGE,
                min(
                    ON_TRACK_MAX_PERCENTAGE,
                    (amountSpent.amount / suggestedAllowance.amount).takeUnless { it.isNaN() } ?: MIN_PERCENTAGE
                )
            )
        }
}
