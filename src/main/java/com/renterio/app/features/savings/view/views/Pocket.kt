/*
 * Builds a display model for a savings pocket from an Account and renders its text. fromAccount
 * matches an interest product by type, computes goal progress from the available balance and fills
 * missing fields with defaults. The interest flags are then fixed at construction and decide which
 * string resource each text method formats.
 */
package com.renterio.app.features.savings.view.views

import android.content.res.Resources
import com.renterio.app.R
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString
import java.io.Serializable

data class Pocket(
    val id: String,
    val isPrimary: Boolean = true,
    val emoji: String,
    val colorAttr: Int,
    val pocketName: String,
    val pocketAmount: Amount,
    val pocketAvailableAmount: Amount,
    val pocketGoal: PocketGoal? = null,
    val purpose: String,
    val isUnderFullWithdrawal: Boolean,
    val isCashback: Boolean = false,
    val isBudgetControl: Boolean = false,
    val interestProduct: InterestProduct? = null

) : DisplayablePocket(), Serializable {
    /**
     * Falls back to NO_INTEREST when no product was matched, so code reading the type never sees
     * null.
     */
    val interestType: InterestType = interestProduct?.type ?: InterestType.NO_INTEREST
    /**
     * True only with a matched product whose type is not NO_INTEREST; both subtitle builders
     * branch on it.
     */
    val hasInterest: Boolean = interestProduct != null && interestType != InterestType.NO_INTEREST


    /**
     * Primary pockets always get the plain available-balance subtitle, even when they carry a
     * goal; only non-primary pockets with a goal show progress.
     */
    fun getSubtitle(resources: Resources): String {
        val subtitle = if (isPrimary || pocketGoal == null) {
            createSubtitleWithoutGoals(resources)
        } else {
            createSubtitleWithGoals(resources)
        }
        return subtitle
    }

    private fun createSubtitleWithoutGoals(resources: Resources): String {
        val availableAmount = pocketAvailableAmount.formatCurrency(getLocaleCompat(resources))
        return if (hasInterest) {
            resources.getString(
                R.string.interestAvailableAmountKey,
                availableAmount,
                interestProduct?.let { it.ratePercentage }
            )
        } else {
            resources.getString(R.string.availableAmountKey, availableAmount)
        }
    }


    private fun createSubtitleWithGoals(resources: Resources): String {
        // Uses the goal target rather than the current balance, shown beside the completion
        // percentage.
        val goalAmount = pocketGoal?.amount?.formatCurrency(getLocaleCompat(resources))
        return if (hasInterest) {
            resources.getString(
                R.string.goalAchievedPercentInterestSubtitleKey,
                pocketGoal?.completionPercentage.toString(),
                goalAmount,
                interestProduct?.let { it.ratePercentage }
            )
        } else {
            resources.getString(
                R.string.goalAchievedPercentSubtitleKey,
                pocketGoal?.completionPercentage.toString(),
                goalAmount
            )
        }
    }

    /**
     * Defaults to the product's noticeDays, or 0 without a product; only 0, 1, 32 and 95 have a
     * text, and any other period gives an empty string.
     */
    fun getWithdrawNotice(resources: Resources, noticePeriod: Int = interestProduct?.noticeDays ?: 0): String {
        return when (noticePeriod) {
            0 -> resources.getString(R.string.instantWithdrawalsKey)
            1 -> resources.getString(R.string.sameDayWithdrawalsKey)
            32 -> resources.getString(R.string.interest32DayWithdrawalKey)
            95 -> resources.getString(R.string.interest95DayWithdrawalsKey)
            else -> String.empty()
        }
    }

    fun isCompleted(): Boolean {
        // No goal counts as 0, so the pocket is not completed; progress is not capped, so 150 also
        // counts.
        return (pocketGoal?.completionPercentage ?: 0) >= 100
    }

    fun hasGoal(): Boolean {
        return pocketGoal != null
    }

    companion object {
        fun fromAccount(
            account: Account,
            interestProducts: List<InterestProduct> = listOf()
        ): Pocket {
            // Takes the first product whose type matches the account; with an empty list or no
            // match the pocket has no interest.
            val product = interestProducts.firstOrNull { it.type == account.interestType }
            // Goal progress uses the available balance, not the future one: a goal of 200.0 with
            // 50.0 available gives 25.
            val goal = PocketGoal.createPocketGoal(
                account.goal, createPercentage(
                    account.goal?.amount,
                    account.availableBalance
                )
            )
            return Pocket(
                id = account.id,
                isPrimary = account.isPrimary ?: false,
                emoji = account.emoji ?: "💰",
                colorAttr = parsePocketColor(account.color.toSafeString()),
                pocketName = account.displayName.toSafeString(),
                pocketAmount = account.futureAvailableBalance ?: Amount(),
                pocketAvailableAmount = account.availableBalance ?: Amount(),
                pocketGoal = goal,
                purpose = account.purpose.toSafeString(),
                isUnderFullWithdrawal = account.requestedFullWithdrawalAt.isNullOrEmpty().not(),
                isCashback = account.isCashBack ?: false,
                isBudgetControl = account.isBudgetControl ?: false,
                interestProduct = product
            )
        }

        private fun parsePocketColor(color: String): Int {
            return PocketColorEnum.getFromString(color).colorAttr
        }

        /**
         * Truncates toward zero: 199.0 of 200.0 gives 99. A missing balance counts as 0.0, and a
         * zero goal amount divides by zero in floating point, so toInt gives Int.MAX_VALUE.
         */
        private fun createPercentage(goalAmount: Amount?, amount: Amount?): Int {
            return if (goalAmount != null)
                ((amount?.amount ?: 0.0) / goalAmount.amount * 100).toInt()
            else 0
        }
    }
}

const val PRIMARY_POCKET_EMOJI = "💰"
