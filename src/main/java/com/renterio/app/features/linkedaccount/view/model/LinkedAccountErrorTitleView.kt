/*
 * Chooses an error title in two stages: a LinkStatus of OK yields null, and otherwise the
 * connection status decides. Only EXPIRED and NO_LONGER_SUPPORTED produce a title; for example, a
 * non-OK status with an EXPIRING connection still returns null.
 */
package com.renterio.app.features.linkedaccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkStatus
import com.renterio.app.features.banks.models.LinkedAccount

data class LinkedAccountErrorTitleView(
    @StringRes val titleStringRes: Int
) {
    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountErrorTitleView? {
            return when (linkedAccount.status) {
                LinkStatus.OK -> null
                else -> {
                    // These titles reuse the string resources of the Relink and LinkAnotherAccount
                    // calls to action.
                    when (linkedAccount.linkConnectionStatus) {
                        LinkConnectionStatus.EXPIRED ->
                            LinkedAccountErrorTitleView(R.string.relinkYourAccountKey)
                        LinkConnectionStatus.NO_LONGER_SUPPORTED ->
                            LinkedAccountErrorTitleView(R.string.linkAnotherAccountKey)
                        else -> null
                    }
                }
            }
        }
    }
}
