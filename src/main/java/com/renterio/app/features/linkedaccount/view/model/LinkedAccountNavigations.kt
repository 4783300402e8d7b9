/*
 * Models each navigation the linked-account screen can request as a closed set, so a `when` over
 * it can be exhaustive. Data cases carry what the destination needs, and the three objects carry
 * nothing.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.features.banks.models.LinkedAccount

sealed class LinkedAccountNavigations {

    data class UnlinkAccountAction(val linkedAccount: LinkedAccount) : LinkedAccountNavigations()

    data class ReAuthenticationAction(val linkedAccount: LinkedAccount) : LinkedAccountNavigations()

    data class CannotRelinkAction(val fundingSourceNotSupportedView: FundingSourceNotSupportedView) :
        LinkedAccountNavigations()

    /**
     * Carries only the account's external ID, not the whole LinkedAccount.
     */
    data class SwitchToMainAccountAction(val externalAccountID : String) : LinkedAccountNavigations()

    data class ShowAccountType(val isPrimary: Boolean) : LinkedAccountNavigations()

    data class ReinstateDirectDebitAction(val bankDisplayName: String) : LinkedAccountNavigations()

    object ChangeBank : LinkedAccountNavigations()

    object ChatToHuman : LinkedAccountNavigations()

    object Back : LinkedAccountNavigations()
}
