/*
 * Converts a LinkedAccount domain model into a display-ready view for the linked-account screen.
 * Most fields are copied across directly. The CTAs, error, amounts and connection-status pieces
 * come from passing the same account to each nested type's fromLinkedAccount factory. The primary
 * flag drives the status chip, canUnlink and, through LinkedAccountMainCTA, the main action.
 */
package com.renterio.app.features.linkedaccount.ui.model

import androidx.annotation.StringRes
import com.renterio.banks.domain.models.LinkedAccount
import app.resources2.StringResourceIds

/**
 * The false and 0 defaults apply only when this is built directly, because fromLinkedAccount
 * always sets both fields.
 */
data class LinkedAccountInfoView(
    val linkID: String,
    val externalAccountID: String,
    val accountName: String,
    val logo: String,
    val bankName: String,
    val lastUpdatedAt: String,
    val expiration: String,
    val color: String,
    @param:StringRes val statusChipTextRes: Int,
    val mainCTA: LinkedAccountMainCTA?,
    val additionalCTA: LinkedAccountAdditionalCTA?,
    val canUnlink: Boolean,
    val linkErrorView: LinkErrorView?,
    val amountsView: LinkedAccountAmountsView?,
    val connectionStatus: LinkedConnectionStatusView,
    val errorTitle: LinkedAccountErrorTitleView?,
    val shouldShowVrpBanner: Boolean = false,
    val linkingDuration: Int = 0,
) {
    companion object {
        /**
         * The VRP banner shows only if the caller asks for it and resolveVrpAccountStatus() also
         * returns true, so passing true for an account whose check fails yields false.
         * linkingDuration is taken from the institution's default consent duration, not from the
         * account.
         */
        fun fromLinkedAccount(
            linkedAccount: LinkedAccount,
            shouldShowVrpBanner: Boolean = false,
        ): LinkedAccountInfoView =
            LinkedAccountInfoView(
                linkID = linkedAccount.linkID,
                externalAccountID = linkedAccount.externalAccountID,
                accountName = linkedAccount.accountName,
                logo = linkedAccount.logo,
                bankName = linkedAccount.bankDisplayName,
                lastUpdatedAt = linkedAccount.lastUpdatedAt,
                expiration = linkedAccount.expiration,
                color = linkedAccount.color,
                statusChipTextRes =
                    if (linkedAccount.isPrimary) {
                        // A primary account gets the main-account chip and canUnlink false. Any
                        // other account gets the additional-account chip and can be unlinked.
                        StringResourceIds.mainAccountKey
                    } else {
                        StringResourceIds.additionalAccountKey
                    },
                mainCTA = LinkedAccountMainCTA.fromLinkedAccount(linkedAccount),
                additionalCTA = LinkedAccountAdditionalCTA.fromLinkedAccount(linkedAccount),
                canUnlink = !linkedAccount.isPrimary,
                linkErrorView = LinkErrorView.fromLinkedAccount(linkedAccount),
                amountsView = LinkedAccountAmountsView.fromLinkedAccount(linkedAccount),
                connectionStatus = LinkedConnectionStatusView.fromLinkedAccount(linkedAccount),
                errorTitle = LinkedAccountErrorTitleView.fromLinkedAccount(linkedAccount),
                shouldShowVrpBanner = shouldShowVrpBanner && linkedAccount.resolveVrpAccountStatus(),
                linkingDuration = linkedAccount.institution.defaultConsentDuration,
            )
    }
}
