/*
 * Lists the navigation events that the institution list view model sends through its events
 * channel for the screen to act on. Because the class is sealed, a when over it can cover every
 * case.
 */
package com.renterio.banks_impl.ui.institutionlist

import com.renterio.banks.domain.models.Institution

sealed class InstitutionListNavigation {
    data object GoBack : InstitutionListNavigation()

    data class OpenConsentFlow(
        val institutionLink: Institution,
        val forFs: Boolean,
        val origin: String?
    ) : InstitutionListNavigation()
    /**
     * institutionLink defaults to null, which is how the click listener sends it.
     */
    data class OpenTaldaVanFlow(val institutionLink: Institution? = null) :
        InstitutionListNavigation()
    data class OpenLearnMoreURL(
        val url: String = "https://help.example/" +
                "en/collections/1485734-bank-linking"
    ) : InstitutionListNavigation()

    data class OpenExternalURL(val url: String) : InstitutionListNavigation()

    data class OpenURL(val url: String) : InstitutionListNavigation()
}
