/*
 * Chooses the extra call to action for a linked account from its connection status, each option
 * carrying its title string resource. Only ConfirmWithBank holds data, the bank name, so it is a
 * data class while the other options are singleton objects. A null result means no extra action.
 */
package com.renterio.app.features.linkedaccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount

sealed class LinkedAccountAdditionalCTA(@StringRes val titleStringRes: Int) {

    object Relink : LinkedAccountAdditionalCTA(R.string.relinkYourAccountKey)

    data class ConfirmWithBank(val bankName: String) : LinkedAccountAdditionalCTA(R.string.confirmWithBankKey)

    object Reinstate : LinkedAccountAdditionalCTA(R.string.reinstateDirectDebitKey)

    object LinkAnotherAccount : LinkedAccountAdditionalCTA(R.string.linkAnotherAccountKey)

    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountAdditionalCTA? {
            // Read up front but used only in the EXPIRING branch.
            val bankDisplayName = linkedAccount.bankDisplayName
            return when (linkedAccount.linkConnectionStatus) {
                LinkConnectionStatus.NO_LONGER_SUPPORTED -> LinkAnotherAccount
                LinkConnectionStatus.DIRECT_DEBIT_ERROR -> Reinstate
                LinkConnectionStatus.EXPIRING -> ConfirmWithBank(bankDisplayName)
                LinkConnectionStatus.EXPIRED -> Relink
                // ERROR gets no action here, while EXPIRED gets Relink, even though LinkErrorView
                // gives both the same relink message.
                LinkConnectionStatus.OK,
                LinkConnectionStatus.UPGRADING,
                LinkConnectionStatus.ERROR -> null
            }
        }
    }
}
