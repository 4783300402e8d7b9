/*
 * Holds the waitlist screen's selected country and country list. It publishes the selection as a
 * WaitlistCountryView through countryView and screen actions through navigationEvents and
 * signupState, and it logs analytics tagged with the selected country.
 */
package com.renterio.waitlist.ui

import app.abtest.RepositoryWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.nationalities.domain.model.Country
import com.renterio.waitlist.ui.analytics.WaitListScreenEvents
import livedata.UnicastLiveData
import app.nationality.CountryListFetcher
import app.region.CountryCodes
import analytics.tracking.AnalyticsTracker
import waitlist.WaitlistApi
import java.util.Locale

/**
 * Waitlist screen.
 */
class WaitlistViewModel(
    val putInWaitListUseCase: WaitlistApi,
    val getAllCountriesUseCase: CountryListFetcher,
    val analyticsUseCase: AnalyticsTracker,
    val getAbTestFlagUseCase: RepositoryWrapper,
) : ViewModel() {
    /**
     * This is empty until selectCountry runs, and trackEvent reads it.
     */
    var currentCountryIso: String = ""
    var countries: List<Country> = emptyList()

    val countryView: MutableLiveData<WaitlistCountryView> =
        MutableLiveData()
    val navigationEvents: UnicastLiveData<CountryPickerAction> = UnicastLiveData()
    val signupState: UnicastLiveData<WaitlistNavEvent> = UnicastLiveData()

    fun selectCountry(countryIso: String?) {
        // A null code becomes an empty string and the enum falls back to UNSUPPORTED. For "fr" the
        // name is "France" under an English default locale, and the matched entry has isoCode "FR"
        // ignoring case.
        currentCountryIso = countryIso ?: ""
        countryView.value =
            WaitlistCountryView(
                countryName = Locale("", currentCountryIso).displayCountry,
                enum =
                    WaitlistCountryEnum.entries.find { it.isoCode.equals(countryIso, ignoreCase = true) }
                        ?: WaitlistCountryEnum.UNSUPPORTED,
            )
    }

    fun trackEvent(
        events: WaitListScreenEvents,
    ) {
        // Codes missing from CountryCodes (case ignored) are logged as "Other". For example, "de"
        // logs "Germany" under an English locale.
        val currentCountryIsoSupportedByPlum =
            CountryCodes.countryCodes.find { it.equals(currentCountryIso, ignoreCase = true) }
        val selectedCountry =
            if (currentCountryIsoSupportedByPlum == null) {
                "Other"
            } else {
                Locale("", currentCountryIso).displayCountry
            }
        analyticsUseCase.logEvent(
            events,
            mapOf("country" to selectedCountry),
        )
    }
}
