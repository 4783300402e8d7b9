/*
 * Holds what a view shows for an account the user can withdraw from, built by fromAccount from an
 * Account. A missing balance becomes an empty Amount, and missing cashback or budget-control flags
 * become false.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

import com.renterio.app.features.brain.view.models.AmountView
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

data class AccountToWithdrawFromDetails(
    val name: String,
    val availableBalanceAmount: AmountView,
    val isInterestEnabled:Boolean = false,
    val color: PocketColorEnum,
    val isCashback: Boolean = false,
    val isBudgetControl: Boolean = false
) {
    companion object {
        /**
         * Interest counts as enabled only when interestType is set and is not NO_INTEREST. A
         * cashback account always gets the CASHBACK color and ignores account.color; any other
         * account's color is looked up from that string.
         */
        fun fromAccount(account: Account): AccountToWithdrawFromDetails =
            AccountToWithdrawFromDetails(
                name = account.displayName.toSafeString(),
                availableBalanceAmount = AmountView(
                    account.availableBalance ?: Amount()
                ),
                isInterestEnabled = account.interestType != null
                        && account.interestType != InterestType.NO_INTEREST,
                color = if (account.isCashBack == true) PocketColorEnum.CASHBACK else PocketColorEnum.getFromString(account.color),
                isCashback = account.isCashBack ?: false,
                isBudgetControl = account.isBudgetControl ?: false
            )
    }
}
