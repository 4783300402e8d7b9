/*
 * Closed set of actions for the institution connecting view: going back or opening a URL.
 */
package com.renterio.app.features.banks.view.models

sealed class InstitutionConnectingActions {
    object GoBack : InstitutionConnectingActions()
    data class OpenExternalURL(val url: String) : InstitutionConnectingActions()
}
