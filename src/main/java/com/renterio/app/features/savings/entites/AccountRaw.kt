/*
 * Maps a raw savings account record, in which every property is nullable, to the Account model.
 * toAccount fills each model field by name: strings go through toSafeString, missing flags become
 * false, nested raw objects are converted only when present, and an absent interest type falls
 * back to NO_INTEREST. empty() builds a record whose conversion gives non-null nested values.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestType
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * id defaults to an empty string while every other property defaults to null, so an id left out at
 * construction is not null.
 */
data class AccountRaw(
    private val purpose : String? = null,
    private val id : String? = "",
    private val emoji : String? = null,
    private val goal : GoalRaw? = null,
    private val created_at : String? = null,
    private val display_name : String? = null,
    private val colour : String? = null,
    private val is_cashback_pocket : Boolean? = null,
    private val is_budget_control: Boolean? = null,
    private val is_primary : Boolean? = null,
    private val future_available_balance : FutureAvailableBalanceRaw? = null,
    private val metrics : MetricsRaw? = null,
    private val available_balance : AvailableBalanceRaw? = null,
    private val interest_account_type : InterestTypeRaw? = null,
    private val requested_full_withdrawal_at : String? = null
){

    /**
     * Named arguments keep this mapping independent of Account's parameter order. For example, a
     * record without is_primary or interest_account_type yields isPrimary false and interestType
     * NO_INTEREST, while a missing goal or metrics yields null.
     */
    fun toAccount() : Account{
        return Account(
            id =  id.toSafeString(),
            isPrimary = is_primary ?: false,
            availableBalance = available_balance?.toAmount(),
            futureAvailableBalance =  future_available_balance?.toAmount(),
            displayName = display_name.toSafeString(),
            emoji =  emoji.toSafeString(),
            color =  colour.toSafeString(),
            purpose =  purpose.toSafeString(),
            createdAt =  created_at.toSafeString(),
            goal =  goal?.toGoal(),
            metrics = metrics?.toMetrics(),
            isCashBack = is_cashback_pocket ?: false,
            isBudgetControl =  is_budget_control ?: false,
            interestType = interest_account_type?.toInterestType() ?: InterestType.NO_INTEREST,
            requestedFullWithdrawalAt = requested_full_withdrawal_at.toSafeString()

        )
    }

    companion object{
        /**
         * Nested objects are filled with their own empty() values so toAccount returns non-null
         * goal, metrics and balances. interest_account_type is left null, which toAccount turns
         * into NO_INTEREST.
         */
        fun empty() = AccountRaw(
          purpose = String.empty(),
            id =  String.empty(),
            emoji =  String.empty(),
            goal =  GoalRaw.empty(),
            created_at =  String.empty(),
            display_name =  String.empty(),
            colour =  String.empty(),
            is_cashback_pocket =  false,
            is_budget_control =  false,
            is_primary =  false,
            future_available_balance =  FutureAvailableBalanceRaw.empty(),
            metrics =  MetricsRaw.empty(),
            available_balance =  AvailableBalanceRaw.empty(),
            interest_account_type = null,
            requested_full_withdrawal_at = String.empty()


        )
    }

}
