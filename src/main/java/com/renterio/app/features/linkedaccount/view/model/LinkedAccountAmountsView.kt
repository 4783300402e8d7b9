/*
 * Exposes future and available balances only when the account's overall status is OK; any other
 * LinkStatus yields null, meaning there are no amounts to show.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.features.banks.models.LinkStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.utilities.Amount

data class LinkedAccountAmountsView(
    val futureBalance: Amount,
    val availableBalance: Amount
) {
    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountAmountsView? {
            // Keys on status rather than linkConnectionStatus, unlike the CTA and error mappers.
            return when (linkedAccount.status) {
                LinkStatus.OK ->
                    LinkedAccountAmountsView(
                        linkedAccount.futureBalance,
                        linkedAccount.availableBalance
                    )
                else -> null
            }
        }
    }
}
