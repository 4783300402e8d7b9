/*
 * Holds one savings account, where only id is required, and derives goal progress, deposit
 * blocking and interest status from its optional fields. The nested Converters turn the interest
 * type into its enum name and the balance, metrics and goal into Gson JSON, and back again.
 */
package com.renterio.app.features.savings.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.savings.models.InterestType.NO_INTEREST
import com.renterio.app.utils.isBlankOrNull
import com.renterio.utilities.Amount
import com.renterio.utilities.DifferentCurrencyException

data class Account(
    val id: String,
    val isPrimary: Boolean? = null,
    val availableBalance: Amount? = null,
    val futureAvailableBalance: Amount? = null,
    val displayName: String? = null,
    val emoji: String? = null,
    val color: String? = null,
    val purpose: String? = null,
    val createdAt: String? = null,
    val goal: Goal? = null,
    val metrics: Metrics? = null,
    val isCashBack: Boolean? = null,
    val isBudgetControl: Boolean? = null,
    val interestType: InterestType? = null,
    val requestedFullWithdrawalAt: String? = null
) {

    /**
     * A goal is complete only when the future balance is strictly above the goal amount; a missing
     * future balance counts as 0.0.
     */
    fun hasGoalCompleted() =
        goal != null && (futureAvailableBalance?.amount ?: 0.0) > goal.amount.amount

    fun hasDepositsDisabled() = isCashBack == true || isBudgetControl == true

    @Throws(DifferentCurrencyException::class)
    fun getGoalPercentage() = goal?.let {
        availableBalance?.let {
            if (goal.amount.amount.isBlankOrNull()) {
                0
            } else {
                availableBalance.div(goal.amount).times(100).amount.toInt()
            }
        } ?: 0
    }

    fun isAccountWithInterest() = interestType != null && interestType != NO_INTEREST

    class Converters {

        /**
         * Null or empty text gives NO_INTEREST; any other text must match an enum name exactly, or
         * valueOf throws.
         */
        fun convertToInterestType(value: String?) = if (value.isNullOrEmpty()) {
            NO_INTEREST
        } else {
            InterestType.valueOf(value)
        }

        /**
         * Null is written as an empty string, so it reads back as NO_INTEREST, not null.
         */
        fun convertFromInterestType(value: InterestType?): String = value?.name ?: ""

        fun convertFromBalance(balance: Amount): String = Gson().toJson(balance)

        fun convertToBalance(value: String): Amount = Gson().fromJson(value, object : TypeToken<Amount>() {}.type)

        fun convertFromMetrics(metrics: Metrics): String = Gson().toJson(metrics)

        fun convertToMetrics(value: String): Metrics = Gson().fromJson(value, object : TypeToken<Metrics>() {}.type)

        fun convertFromGoal(goal: Goal?): String = Gson().toJson(goal)

        fun convertToGoal(value: String?): Goal? = value?.let { Gson().fromJson(value, object : TypeToken<Goal>() {}.type) }
    }
}
