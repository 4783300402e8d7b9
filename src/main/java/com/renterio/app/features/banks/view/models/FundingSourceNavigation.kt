/*
 * Lists the navigation targets of the funding-source flow; the setup, secondary-link and
 * reauthentication targets each carry the institution name they act on.
 */
package com.renterio.app.features.banks.view.models

sealed class FundingSourceNavigation {
    object InstitutionList : FundingSourceNavigation()
    data class FundingSourceSetup(val institutionName: String) : FundingSourceNavigation()
    data class SecondaryLinkSetup(val institutionName: String) : FundingSourceNavigation()
    data class LinkReauthentication(val institutionName: String) : FundingSourceNavigation()
}
