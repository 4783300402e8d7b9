/*
 * Maps a linked account's connection status onto a card view display state, wrapped in a data
 * class. The seven statuses handled collapse into three card states: OK, EXPIRING and EXPIRED.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.ui.views.PlumLinkedAccountCardView

data class LinkedConnectionStatusView(val cardViewStatus: PlumLinkedAccountCardView.PlumLinkedAccountCardViewState) {

    companion object {
        /**
         * The `when` has no else branch, so a new LinkConnectionStatus value stops compilation
         * here until it is mapped.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedConnectionStatusView {
            return when (linkedAccount.linkConnectionStatus) {
                LinkConnectionStatus.OK -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.OK
                )
                LinkConnectionStatus.EXPIRING -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRING
                )
                LinkConnectionStatus.EXPIRED -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRED
                )
                // NO_LONGER_SUPPORTED, UPGRADING and ERROR are all shown as EXPIRED, the same card
                // state as a truly expired link.
                LinkConnectionStatus.NO_LONGER_SUPPORTED -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRED
                )
                // A direct debit error still gives the OK card state, so the card alone does not
                // set it apart from a healthy link.
                LinkConnectionStatus.DIRECT_DEBIT_ERROR -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.OK
                )
                LinkConnectionStatus.UPGRADING -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRED
                )
                LinkConnectionStatus.ERROR -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRED
                )
            }
        }
    }

}
