/*
 * Actions the institution list can emit: going back, starting the consent flow for a chosen
 * Institution, or opening a URL through one of two separate actions.
 */
package com.renterio.app.features.banks.view.models

import com.renterio.app.features.banks.models.Institution

sealed class InstitutionListActions {
    object GoBack : InstitutionListActions()
    data class OpenConsentFlow(val institutionLink: Institution) : InstitutionListActions()
    data class OpenURL(val url: String) : InstitutionListActions()
    data class OpenExternalURL(val url: String) : InstitutionListActions()
}
