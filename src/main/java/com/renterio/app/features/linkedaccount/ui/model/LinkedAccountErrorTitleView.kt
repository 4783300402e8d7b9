/*
 * Chooses an error title for a linked account whose link status is not OK, based on its connection
 * status.
 */
package com.renterio.app.features.linkedaccount.ui.model

import app.resources2.StringResourceIds
import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkStatus
import com.renterio.banks.domain.models.LinkedAccount

data class LinkedAccountErrorTitleView(
    val titleStringRes: Int
) {
    companion object {
        /**
         * Checks link status first, so an OK account gets null even when its connection status is
         * EXPIRED. Otherwise only EXPIRED and NO_LONGER_SUPPORTED give a title, using the same
         * string keys as the Relink and LinkAnotherAccount actions.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountErrorTitleView? =
            when (linkedAccount.status) {
                LinkStatus.OK -> null
                else -> when (linkedAccount.linkConnectionStatus) {
                    LinkConnectionStatus.EXPIRED ->
                        LinkedAccountErrorTitleView(titleStringRes = StringResourceIds.relinkYourAccountKey)

                    LinkConnectionStatus.NO_LONGER_SUPPORTED ->
                        LinkedAccountErrorTitleView(titleStringRes = StringResourceIds.linkAnotherAccountKey)

                    else -> null
                }
            }
    }
}
