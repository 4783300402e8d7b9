/*
 * Holds one pocket's display data and builds its list subtitle from string resources. getSubtitle
 * chooses between a goal-progress text and an available-amount text. Both helpers insert
 * ratePercentage as an extra argument for interest pockets. Amounts are formatted with the locale
 * taken from the same Resources.
 */
package com.renterio.pockets.ui.list

import android.content.res.Resources
import com.renterio.utilities.Amount
import java.io.Serializable
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.app.R.string as StringResourceIds2

data class Pocket(
    val id: String,
    val emoji: String,
    val pocketType: PocketType,
    val colorAttr: Int,
    val pocketName: String,
    val pocketAmount: Amount,
    val pocketAvailableAmount: Amount,
    val pocketGoal: PocketGoal? = null,
    val purpose: String,
    val isUnderFullWithdrawal: Boolean,
    val ratePercentage: String = "",
    val earnings: Amount? = null,
    val provider: String = ""
) : DisplayablePocket(), Serializable {

    /**
     * Reached only when pocketGoal is set, so the completion percentage and the formatted goal
     * amount both come from it.
     */
    private fun createSubtitleWithGoals(resources: Resources): String {
        val goalAmount = pocketGoal?.amount?.formatCurrency(resources.getLocaleCompat())
        return if (isInterest()) {
            resources.getString(StringResourceIds2.goalAchievedPercentInterestSubtitleKey, pocketGoal?.completionPercentage.toString(), goalAmount, ratePercentage)
        } else {
            resources.getString(StringResourceIds2.goalAchievedPercentSubtitleKey, pocketGoal?.completionPercentage.toString(), goalAmount)
        }
    }

    private fun createSubtitleWithoutGoals(resources: Resources): String {
        // Shows pocketAvailableAmount, not pocketAmount, which the mappers fill from the future
        // available balance.
        val pocketFormattedAmount = pocketAvailableAmount.formatCurrency(resources.getLocaleCompat())
        return if (isInterest()) {
            resources.getString(StringResourceIds2.interestAvailableAmountKey, pocketFormattedAmount, ratePercentage)
        } else {
            resources.getString(StringResourceIds2.availableAmountKey, pocketFormattedAmount)
        }
    }

    fun getSubtitle(resources: Resources): String {
        // Primary pockets never show goal progress; a PRIMARY pocket with a goal still gets the
        // available-amount subtitle.
        return if (!isPrimary() && pocketGoal != null) {
            createSubtitleWithGoals(resources)
        } else {
            createSubtitleWithoutGoals(resources)
        }
    }

    /**
     * These checks compare pocketType only and drive which subtitle string is chosen.
     */
    fun isPrimary(): Boolean = pocketType == PocketType.PRIMARY
    fun isInterest(): Boolean = pocketType == PocketType.INTEREST
    fun isMoneyMarketFund(): Boolean = pocketType == PocketType.MONEY_MARKET_FUND
}
