/*
 * Picks the main call-to-action for a linked account, each option carrying its title string
 * resource. Only funding-source accounts get one: primary accounts get ChangeBank and the others
 * get MakeMain.
 */
package com.renterio.app.features.linkedaccount.ui.model

import androidx.annotation.StringRes
import com.renterio.banks.domain.models.LinkedAccount
import app.resources2.StringResourceIds

sealed class LinkedAccountMainCTA (
    @param:StringRes val titleStringRes: Int,
) {
    object ChangeBank : LinkedAccountMainCTA(StringResourceIds.changeBankKey)
    object MakeMain : LinkedAccountMainCTA(StringResourceIds.makeMainAccountKey)

    companion object {
        fun fromLinkedAccount(linkedAccount: LinkedAccount): LinkedAccountMainCTA? {
            return if(linkedAccount.canBeFundingSource) {
                when {
                    linkedAccount.isPrimary -> {
                        ChangeBank
                    }
                    !linkedAccount.isPrimary -> {
                        MakeMain
                    }
                    else -> null
                }
            } else {
                // A non-funding account gets no main CTA, whether or not it is primary.
                null
            }
        }
    }
}
