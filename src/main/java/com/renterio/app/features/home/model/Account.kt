/*
 * Holds one account's balances, display settings and optional savings goal.
 */
package com.renterio.app.features.home.model

import com.renterio.app.utils.isBlankOrNull
import com.renterio.utilities.Amount

data class Account(
    val id: String,
    val availableBalance: Amount,
    val futureAvailableBalance: Amount,
    val displayName: String,
    val emoji: String,
    val color: String,
    val goal: Goal? = null,
    val isPrimary: Boolean = false
) {
    /**
     * Null without a goal, and 0 when the goal amount is blank, which skips dividing by it;
     * otherwise the balance is divided by the goal, times 100, and converted with toInt.
     */
    val goalPercentage: Int?
        get() = goal?.let {
            when {
                goal.amount.amount.isBlankOrNull() -> 0
                else -> availableBalance.div(goal.amount).times(100).amount.toInt()
            }
        }
}
