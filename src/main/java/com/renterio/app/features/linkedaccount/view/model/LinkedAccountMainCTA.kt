/*
 * Chooses the main call-to-action offered for a linked account, each option carrying its title
 * string resource.
 */
package com.renterio.app.features.linkedaccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount

sealed class LinkedAccountMainCTA(@StringRes val titleStringRes: Int) {

    object MakeMain : LinkedAccountMainCTA(R.string.makeMainAccountKey)
    object ChangeBank : LinkedAccountMainCTA(R.string.changeBankKey)

    companion object {
        /**
         * An account that cannot be a funding source gets null. Otherwise a primary account gets
         * ChangeBank and a non-primary one gets MakeMain.
         */
        fun fromLinkedAccount(linkedAccount: LinkedAccount) = when {
            !linkedAccount.canBeFundingSource -> null
            linkedAccount.isPrimary -> ChangeBank
            !linkedAccount.isPrimary -> MakeMain
            else -> null
        }
    }
}
