/*
 * Models one row in the deposit-source picker, built by a companion factory from either a bank
 * Link or a savings Account. The type field records which one, and DepositViewNavigationDetails
 * maps it to a deposit mode.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount

/**
 * Unified item for deposit source selection that can represent:
 * - A Link (funding source/bank account) for direct deposits
 * - A Savings Account for transfers from savings
 */
data class SelectDepositSourceItem(
    val id: String,
    val name: String,
    val type: DepositSourceType,
    val amount: Amount,
    val emoji: String? = null,
    val imageUrl: String? = null,
    val pocketColorEnum: PocketColorEnum? = null
) {
    companion object {
        /**
         * Link rows carry the logo URL but no emoji or pocket colour.
         */
        fun fromLink(link: Link) = SelectDepositSourceItem(
            id = "1",
            name = link.institutionDisplayName,
            type = DepositSourceType.FUNDING_SOURCE,
            amount = link.availableBalance,
            imageUrl = link.logo
        )

        /**
         * The name appends the emoji after a space. A missing balance becomes Amount() because
         * amount is non-nullable here.
         */
        fun fromAccount(account: Account) = SelectDepositSourceItem(
            id = account.id,
            name = "${account.displayName} ${account.emoji}",
            type = DepositSourceType.ACCOUNT,
            amount = account.availableBalance ?: Amount(),
            emoji = account.emoji
        )
    }
}
