/*
 * Closed set of re-authentication outcomes: start consent for an institution, open a URL string,
 * or go back.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.features.banks.models.Institution

sealed class LinkedAccountReAuthenticationActions {

    data class OpenConsentFlow(val institution: Institution) : LinkedAccountReAuthenticationActions()

    data class OpenExternalURL(val url: String) : LinkedAccountReAuthenticationActions()

    object GoBack : LinkedAccountReAuthenticationActions()
}
