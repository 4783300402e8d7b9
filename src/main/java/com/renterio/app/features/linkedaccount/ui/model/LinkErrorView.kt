/*
 * Maps a linked account's connection status to the alert style and string resource to show, or to
 * null when the link is OK.
 */
package com.renterio.app.features.linkedaccount.ui.model

import androidx.annotation.StringRes
import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.ui.view.component.PlumAlertView
import resources.Strings

// This class contains a mapping of link statuses to translations. Some require account name and/or expiration information.
data class LinkErrorView(
    val state: PlumAlertView.State,
    @StringRes val errorStringRes: Int
) {

    /**
     * These are declared outside the constructor, so they are not part of equals, hashCode, copy
     * or toString. Two views with different account names still compare equal.
     */
    var expiration: String? = null
    var accountName: String? = null

    companion object {
        /**
         * This when is an expression with no else branch, so adding a LinkConnectionStatus value
         * stops compilation until that value is handled here.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount) = when (linkedAccount.linkConnectionStatus) {
            LinkConnectionStatus.OK -> null

            // Upgrading is the only status shown as a warning rather than an error.
            LinkConnectionStatus.UPGRADING -> LinkErrorView(
                state = PlumAlertView.State.WARNING_STANDARD,
                errorStringRes = Strings.upgradingLinkKey
            )

            // Expiring is the only case that fills both extras, so the text can name the account
            // and say when access ends.
            LinkConnectionStatus.EXPIRING -> LinkErrorView(
                state = PlumAlertView.State.ERROR_STANDARD,
                errorStringRes = Strings.linking_losingAccessInDays
            ).also {
                it.expiration = linkedAccount.expiration
                it.accountName = linkedAccount.accountName
            }

            // Error and expired share one view and set only the account name; expiration stays
            // null.
            LinkConnectionStatus.ERROR,
            LinkConnectionStatus.EXPIRED -> LinkErrorView(
                state = PlumAlertView.State.ERROR_STANDARD,
                errorStringRes = Strings.relinkAccountError
            ).also { it.accountName = linkedAccount.accountName }

            // No-longer-supported and direct debit errors set neither extra.
            LinkConnectionStatus.NO_LONGER_SUPPORTED -> LinkErrorView(
                state = PlumAlertView.State.ERROR_STANDARD,
                errorStringRes = Strings.link_anotherAccountError
            )

            LinkConnectionStatus.DIRECT_DEBIT_ERROR -> LinkErrorView(
                state = PlumAlertView.State.ERROR_STANDARD,
                errorStringRes = Strings.directDebit_mandateBrokenPrompt
            )
        }
    }
}
