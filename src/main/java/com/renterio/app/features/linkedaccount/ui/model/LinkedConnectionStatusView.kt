/*
 * Maps a linked account's connection status onto one of the card view's display states, wrapped in
 * a data class so callers can compare or copy the result.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.app.features.linkedaccount.ui.component.PlumLinkedAccountCardView
import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkedAccount

data class LinkedConnectionStatusView(
    val cardViewStatus: PlumLinkedAccountCardView.PlumLinkedAccountCardViewState
) {
    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedConnectionStatusView {
            // The when has no else branch and is returned as a value, so it must cover every
            // LinkConnectionStatus; a new status will not compile here until it gets a mapping.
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

                // NO_LONGER_SUPPORTED, UPGRADING and ERROR all map to EXPIRED, so the card shows
                // them the same as an expired link.
                LinkConnectionStatus.NO_LONGER_SUPPORTED -> LinkedConnectionStatusView(
                    PlumLinkedAccountCardView.PlumLinkedAccountCardViewState.EXPIRED
                )

                // A direct-debit error still shows the card as OK, the same as an OK status.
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
