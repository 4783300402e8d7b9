/*
 * Sealed set of navigation events for the linked-account screens; object cases carry no data,
 * while data-class cases carry the account, external account ID, bank display name or view their
 * destination needs.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.banks.domain.models.LinkedAccount

sealed class LinkedAccountNavigations {
    data class UnlinkAccountAction(val linkedAccount: LinkedAccount) : LinkedAccountNavigations()
    object Back : LinkedAccountNavigations()
    object Vrp : LinkedAccountNavigations()

    data class CannotRelinkAction(
        val fundingSourceNotSupportedView: FundingSourceNotSupportedView
    ) : LinkedAccountNavigations()

    data class SwitchToMainAccountAction(val externalAccountID: String) :
        LinkedAccountNavigations()

    data class ReAuthenticationAction(val linkedAccount: LinkedAccount) :
        LinkedAccountNavigations()

    /**
     * Carries only whether the account is primary, not the account itself.
     */
    data class ShowAccountType(val isPrimary: Boolean) :
        LinkedAccountNavigations()

    object ChatToHuman : LinkedAccountNavigations()
    object ChangeBank : LinkedAccountNavigations()

    data class ReinstateDirectDebitAction(
        val bankDisplayName: String
    ) : LinkedAccountNavigations()
}
