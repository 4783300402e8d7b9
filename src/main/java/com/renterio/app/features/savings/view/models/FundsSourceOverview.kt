package com.renterio.app.features.savings.view.models

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.savings.models.Account
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * Allows to look at a funds source in a generic way by sheltering from the underlying model type
 */
data class FundsSourceOverview(val name: String, val balance: Amount) {
    companion object {
        fun fromAccount(account: Account): FundsSourceOverview {
            // Name joins display name and emoji; a null available balance falls back to Amount().
            return FundsSourceOverview(
                account.displayName + String.empty() + account.emoji,
                account.availableBalance ?: Amount()
            )
        }

        /**
         * The link's balance is passed through with no null fallback.
         */
        fun fromLink(link: Link): FundsSourceOverview
                = FundsSourceOverview(link.institutionDisplayName, link.availableBalance)
    }
}
