/*
 * One-shot effects of the country selection screen: leaving with or without a chosen country, both
 * grouped under BackEvent, or dismissing it.
 */
package com.renterio.nationalities.ui.countrySelection

import com.renterio.nationalities.domain.model.Country

sealed class CountrySelectionEvent {
    sealed class BackEvent : CountrySelectionEvent() {
        object BackWithoutCountry : BackEvent()
        data class BackWithCountryResult(val country: Country): BackEvent()
    }

    object Dismiss: CountrySelectionEvent()
}
