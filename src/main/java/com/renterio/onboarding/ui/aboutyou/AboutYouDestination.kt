/*
 * Lists what the About You flow can show: no dialog, one of several full screens, or a country of
 * residence dialog built from a list of countries.
 */
package com.renterio.onboarding.ui.aboutyou

import com.renterio.address.models.AddressViewResults
import com.renterio.nationalities.domain.model.Country

sealed class AboutYouDestination {
    object NoDialog : AboutYouDestination()

    /**
     * Screen groups the full-screen targets, so a when can match them apart from the dialog cases.
     */
    sealed class Screen : AboutYouDestination() {
        object EmptyScreen : Screen()
        object LoadingScreen : Screen()
        data class AddressLookupResultsScreen(
            val addressViewResults: AddressViewResults,
        ) : Screen()

        data class DirectDebitExplainerScreen(
            val countryCode: String,
        ) : Screen()
    }

    data class CountryOfResidenceDialog(
        val countries: List<Country>,
    ) : AboutYouDestination()
}
