/*
 * Maps a linked account's connection status to at most one extra call to action. Each action is a
 * subtype whose title is a string resource id, and only the bank-confirmation action carries extra
 * data.
 */
package com.renterio.app.features.linkedaccount.ui.model

import app.resources2.StringResourceIds
import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkedAccount

/**
 * Each subtype fixes titleStringRes in its constructor call, so the title never varies between
 * instances, not even between ConfirmWithBank values with different bank names.
 */
sealed class LinkedAccountAdditionalCTA(
    val titleStringRes: Int
) {

    companion object {
        /**
         * Returns null for every status except the four handled here, so callers must treat "no
         * action" as a normal result. The bank display name is read up front but used only in the
         * EXPIRING branch.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountAdditionalCTA? {
            val bankDisplayName = linkedAccount.bankDisplayName
            return when (linkedAccount.linkConnectionStatus) {
                LinkConnectionStatus.NO_LONGER_SUPPORTED -> {
                    // Link another account
                    LinkAnotherAccount
                }

                LinkConnectionStatus.DIRECT_DEBIT_ERROR -> {
                    // Reinstate Direct Debits
                    Reinstate
                }

                LinkConnectionStatus.EXPIRING -> {
                    // Confirm with bank
                    ConfirmWithBank(bankName = bankDisplayName)
                }

                LinkConnectionStatus.EXPIRED -> {
                    // Re-link your account
                    Relink
                }

                else -> null
            }
        }
    }
    /**
     * A data class rather than an object because it holds the bank name; two instances with the
     * same name compare equal.
     */
    data class ConfirmWithBank(val bankName: String):
        LinkedAccountAdditionalCTA(titleStringRes = StringResourceIds.confirmWithBankKey)

    object Reinstate :
        LinkedAccountAdditionalCTA(titleStringRes = StringResourceIds.reinstateDirectDebitKey)

    object Relink:
        LinkedAccountAdditionalCTA(titleStringRes = StringResourceIds.relinkYourAccountKey)

    object LinkAnotherAccount:
        LinkedAccountAdditionalCTA(titleStringRes = StringResourceIds.linkAnotherAccountKey)
}
