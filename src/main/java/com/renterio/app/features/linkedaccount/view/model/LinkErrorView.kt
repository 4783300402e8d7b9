/*
 * Maps a linked account's connection status to an alert state plus message string resource, or to
 * null when the status is OK. The when has no else branch, so every status must be handled here.
 * Some cases also copy account details into mutable fields after construction.
 */
package com.renterio.app.features.linkedaccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.ui.views.PlumAlertView

data class LinkErrorView(
    val state: PlumAlertView.State,
    @StringRes val errorStringRes: Int
) {
    /**
     * These fields sit outside the constructor, so they are not part of equals, hashCode, toString
     * or copy; only the factory fills them, through apply.
     */
    var expiration: String? = null
    var accountName: String? = null

    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkErrorView? {
            return when (linkedAccount.linkConnectionStatus) {
                LinkConnectionStatus.OK -> null
                // Only EXPIRING sets expiration, alongside the account name, for the
                // days-until-access-is-lost message.
                LinkConnectionStatus.EXPIRING ->
                    LinkErrorView(PlumAlertView.State.ERROR_STANDARD, R.string.inDaysLoseAccessKey)
                        .apply {
                            expiration = linkedAccount.expiration
                            accountName = linkedAccount.accountName
                        }
                LinkConnectionStatus.NO_LONGER_SUPPORTED ->
                    LinkErrorView(PlumAlertView.State.ERROR_STANDARD, R.string.linkAnotherAccountErrorKey)
                LinkConnectionStatus.DIRECT_DEBIT_ERROR ->
                    LinkErrorView(PlumAlertView.State.ERROR_STANDARD, R.string.directDebitMandateBrokenPromptKey)
                // UPGRADING is the only case that yields a warning rather than an error state.
                LinkConnectionStatus.UPGRADING ->
                    LinkErrorView(PlumAlertView.State.WARNING_STANDARD, R.string.upgradingLinkKey)
                // ERROR and EXPIRED share one relink message and set only accountName, so
                // expiration stays null.
                LinkConnectionStatus.ERROR,
                LinkConnectionStatus.EXPIRED ->
                    LinkErrorView(PlumAlertView.State.ERROR_STANDARD, R.string.relinkAccountErrorKey)
                        .apply {
                            accountName = linkedAccount.accountName
                        }
            }
        }
    }
}
