/*
 * Holds the name and balance shown for a bank account. The two companion factories build it from
 * either a savings Account or a linked bank Link.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.savings.models.Account
import com.renterio.app.utils.empty
import com.renterio.utilities.Amount

data class BankAccountDetails(
    val bankAccountName: String,
    val bankAccountAmountBalance: Amount
) {
    companion object {
        /**
         * Builds the name by joining displayName, String.empty() and emoji in that order. A null
         * availableBalance falls back to a default Amount().
         */
        fun fromAccount(account: Account): BankAccountDetails = BankAccountDetails(
            bankAccountName = account.displayName + String.empty() + account.emoji,
            bankAccountAmountBalance = account.availableBalance ?: Amount()
        )

        fun fromLink(link: Link): BankAccountDetails = BankAccountDetails(
            bankAccountName = link.institutionDisplayName,
            bankAccountAmountBalance = link.availableBalance
        )
    }
}
