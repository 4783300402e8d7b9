/*
 * Builds the display model for one linked bank account from the domain LinkedAccount. Identity and
 * display strings are copied straight across, with the bank name taken from bankDisplayName.
 * Primary status picks the chip text and decides whether unlinking is allowed. Each nested view
 * model comes from its own fromLinkedAccount factory, all fed the same account.
 */
package com.renterio.app.features.linkedaccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount

data class LinkedAccountInfoView(
    val linkID: String,
    val externalAccountID: String,
    val accountName: String,
    val logo: String,
    val bankName: String,
    val lastUpdatedAt: String,
    val expiration: String,
    val color: String,
    @StringRes val statusChipTextRes: Int,
    val mainCTA: LinkedAccountMainCTA?,
    val additionalCTA: LinkedAccountAdditionalCTA?,
    val canUnlink: Boolean,
    val linkErrorView: LinkErrorView?,
    val amountsView: LinkedAccountAmountsView?,
    val connectionStatus: LinkedConnectionStatusView,
    val errorTitle: LinkedAccountErrorTitleView?
) {
    companion object {
        /**
         * Both statusChipTextRes and canUnlink follow isPrimary. A primary account gets the
         * main-account chip and canUnlink false. Any other account gets the additional-account
         * chip and canUnlink true.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount) = LinkedAccountInfoView(
            linkID = linkedAccount.linkID,
            externalAccountID = linkedAccount.externalAccountID,
            accountName = linkedAccount.accountName,
            logo = linkedAccount.logo,
            bankName = linkedAccount.bankDisplayName,
            lastUpdatedAt = linkedAccount.lastUpdatedAt,
            expiration = linkedAccount.expiration,
            color = linkedAccount.color,
            statusChipTextRes = if (linkedAccount.isPrimary) R.string.mainAccountKey else R.string.additionalAccountKey,
            mainCTA = LinkedAccountMainCTA.fromLinkedAccount(linkedAccount),
            additionalCTA = LinkedAccountAdditionalCTA.fromLinkedAccount(linkedAccount),
            canUnlink = !linkedAccount.isPrimary,
            linkErrorView = LinkErrorView.fromLinkedAccount(linkedAccount),
            amountsView = LinkedAccountAmountsView.fromLinkedAccount(linkedAccount),
            connectionStatus = LinkedConnectionStatusView.fromLinkedAccount(linkedAccount),
            errorTitle = LinkedAccountErrorTitleView.fromLinkedAccount(linkedAccount)
        )
    }
}
