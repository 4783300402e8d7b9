/*
 * Converts a raw home-page account, whose fields are all nullable and snake_case, into the Account
 * model. Absent balances become Amount.empty() and an absent primary flag becomes false.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Account
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/** Маппинг аккаунта главной страницы. */
data class HomeAccountRaw(
    private val id: String? = String.empty(),
    private val emoji: String? = null,
    private val goal: GoalRaw? = null,
    private val display_name: String? = null,
    private val colour: String? = null,
    private val future_available_balance: AmountRaw? = null,
    private val available_balance: AmountRaw? = null,
    private val is_primary: Boolean? = false
) {
    /**
     * goal stays null when absent, unlike the balances, which fall back to Amount.empty().
     * is_primary is nullable despite its default, so an explicit null still maps to false.
     */
    fun toAccount(): Account {
        return Account(
            id = id.toSafeString(),
            availableBalance = available_balance?.toAmount() ?: Amount.empty(),
            futureAvailableBalance = future_available_balance?.toAmount() ?: Amount.empty(),
            displayName = display_name.toSafeString(),
            emoji = emoji.toSafeString(),
            color = colour.toSafeString(),
            goal = goal?.toGoal(),
            isPrimary = is_primary ?: false
        )
    }

    companion object {
        /**
         * Unlike the constructor defaults, this supplies non-null empty values for goal and both
         * balances, so toAccount yields GoalRaw.empty().toGoal() rather than a null goal.
         */
        fun empty(): HomeAccountRaw = HomeAccountRaw(
            id = String.empty(),
            emoji = String.empty(),
            goal = GoalRaw.empty(),
            display_name = String.empty(),
            colour = String.empty(),
            future_available_balance = AmountRaw.empty(),
            available_balance = AmountRaw.empty()
        )
    }
}
