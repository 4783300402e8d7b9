/*
 * Actions emitted by the re-authentication flow: go back, open the consent flow for an
 * institution, or open an external URL.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.banks.domain.models.Institution

sealed class LinkedAccountReAuthenticationActions {
    object GoBack : LinkedAccountReAuthenticationActions()
    data class OpenConsentFlow(
        val institution: Institution
    ) : LinkedAccountReAuthenticationActions()

    data class OpenExternalURL(val url: String) : LinkedAccountReAuthenticationActions()
}
