/*
 * Exposes a linked account's future and available balances for display, but only when its link
 * status is OK.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.banks.domain.models.LinkStatus
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.utilities.Amount

data class LinkedAccountAmountsView(
    val futureBalance: Amount,
    val availableBalance: Amount
) {
    companion object {
        /**
         * Any status other than OK yields null, so callers get no amounts for such an account.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountAmountsView? {
            return when (linkedAccount.status) {
                LinkStatus.OK -> LinkedAccountAmountsView(
                    futureBalance = linkedAccount.futureBalance,
                    availableBalance = linkedAccount.availableBalance
                )

                else -> null
            }
        }
    }
}
