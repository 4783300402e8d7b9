/*
 * Account is a domain account built from an API AccountRaw through the companion invoke. Its type
 * and interestType give derived flags, and Converters turns its dates, balances, goals and
 * interest types into strings and back in matched pairs.
 */
package com.renterio.account.domain.models

import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.rest.utils.asJson
import com.renterio.rest.utils.asObject
import com.renterio.utilities.Amount
import java.io.IOException
import java.time.LocalDate

/**
 * Represents an account object in the domain layer.
 */
data class Account(
    val id: String,
    val createdAt: LocalDate,
    val availableBalance: Amount,
    val futureAvailableBalance: Amount? = null,
    val displayName: String? = null,
    val emoji: String? = null,
    val color: String? = null,
    val purpose: String? = null,
    val goal: Goal? = null,
    val metrics: Metrics? = null,
    val interestType: InterestType? = null,
    val requestedFullWithdrawalAt: String? = null,
    val isEligibleForConversion: Boolean = false,
    val type: AccountType = AccountType.UNKNOWN,
    val status: AccountStatus = AccountStatus.UNKNOWN
) {
    /**
     * Computed once from type at construction, and the backing JVM field is transient.
     */
    @Transient
    val isPrimary = type == AccountType.PRIMARY

    @Transient
    val isCardPocket = type == AccountType.CARD

    /**
     * Only CARD disables deposits, so every other type, UNKNOWN included, gives false.
     */
    fun hasDepositsDisabled(): Boolean =
        when (type) {
            AccountType.CARD -> true
            else -> false
        }

    /**
     * A future balance that reaches the goal amount completes it, and a null future balance counts
     * as 0.0. Example: goal 100.0, future balance 100.0 gives true.
     */
    fun hasGoalCompleted(): Boolean =
        goal != null && (futureAvailableBalance?.amount ?: 0.0) >= goal.amount.amount

    /**
     * Recomputed on every read, and both null and NO_INTEREST give false.
     */
    val isAccountWithInterest: Boolean
        get()= interestType != null && interestType != InterestType.NO_INTEREST

    companion object {
        /** The domain account of an API account. */
        operator fun invoke(raw: AccountRaw): Account = raw.toAccount()
    }

    class Converters {

        fun convertFromLocalDate(date: LocalDate) = date.toString()

        /**
         * An empty string gives today's date instead of a parse error; otherwise the ISO text from
         * convertFromLocalDate parses back.
         */
        fun convertToLocalDate(value: String) =
            if (value.isEmpty()) LocalDate.now() else LocalDate.parse(
                value
            )

        fun convertFromBalance(balance: Amount) = balance.asJson()

        @Throws(IOException::class)
        fun convertToBalance(value: String) = value.asObject<Amount>()

        fun convertFromGoal(goal: Goal?) = goal.asJson()

        @Throws(IOException::class)
        fun convertToGoal(value: String?) = value?.asObject<Goal>()

        fun convertFromInterestType(value: InterestType?) =
            value?.name ?: ""

        /**
         * Null or "" gives NO_INTEREST, so a null written by convertFromInterestType reads back as
         * NO_INTEREST. An unknown name makes valueOf throw IllegalArgumentException.
         */
        fun convertToInterestType(value: String?) =
            if (!value.isNullOrEmpty()) InterestType.valueOf(value) else InterestType.NO_INTEREST
    }

}
