/*
 * Runs the waitlist screen: it loads and sorts the countries, decides for an ISO code whether the
 * user goes to sign-up or sees the waitlist, and submits an email to the waitlist.
 * setCountrySelected is the hub, reached from the screen, from saveSelectedCountry, and again from
 * getCountries when a code arrived before the list did. The code in selectedCountryCodeIso is
 * shared by the submission, the success message and every analytics event. Results reach the UI
 * through waitlistCountryView and the one-shot navigation and status events.
 */
package com.renterio.app.features.waitlist.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.WaitListScreenEvents
import com.renterio.analytics.events.getWaitListCountryMap
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus
import com.renterio.app.features.address.usecase.GetAllCountriesUseCase
import com.renterio.app.features.waitlist.usecase.PutInWaitListUseCase
import com.renterio.app.features.waitlist.view.model.WaitListNavigation
import com.renterio.app.features.waitlist.view.model.WaitListStatus
import com.renterio.app.features.waitlist.view.model.WaitlistCountryEnum
import com.renterio.app.features.waitlist.view.model.WaitlistCountryView
import com.renterio.app.utils.isGmail
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class WaitlistViewModel : ViewModel(), KoinComponent {

    private val putInWaitListUseCase: PutInWaitListUseCase by inject()
    private val getAllCountriesUseCase: GetAllCountriesUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Written only when a country is not available; until then analytics and submissions carry an
     * empty code.
     */
    private var selectedCountryCodeIso: String = ""
    private var countriesList: List<Country> = listOf()
    // A code checked before the countries arrived; it is checked again once they do.
    private var pendingCountryIso: String? = null

    val waitlistCountryView = MutableLiveData<WaitlistCountryView>()
    val navigation = SingleLiveEvent<WaitListNavigation>()
    val status = SingleLiveEvent<WaitListStatus>()

    fun getCountries() {
        getAllCountriesUseCase.invoke(viewModelScope) { useCase ->
            useCase.onSuccess {
                countriesList = waitListSort(it)
                // Replays the parked code against the loaded list; a null code is never replayed,
                // and if the list came back empty the replay parks the code again.
                pendingCountryIso?.let { iso ->
                    pendingCountryIso = null
                    setCountrySelected(iso)
                }
            }.onFailure { status.postValue(WaitListStatus.Failed) }
        }
    }

    // Available countries first, then upcoming ones, each group ordered by name
    private fun waitListSort(countries: List<Country>): List<Country> = countries.sortedWith(compareBy({ it.status != CountryStatus.CURRENTLY_AVAILABLE }, { it.status != CountryStatus.UPCOMING }, { it.name }))

    fun setCountrySelected(networkCountryIso: String?) {
        // With no list, every code counts as unavailable, so the waitlist view shows now and the
        // replay may later switch to SignUp.
        if (countriesList.isEmpty()) pendingCountryIso = networkCountryIso
        val countryIsAvailable = countryIsAvailable(networkCountryIso)
        if (countryIsAvailable) {
            navigation.value = WaitListNavigation.SignUp
        }
        if (!countryIsAvailable) {
            updateWaitListView(networkCountryIso)
        }
    }

    /**
     * Matches ignoring case, so "de" finds a country coded "DE"; a null code matches nothing.
     */
    private fun getCountry(networkCountryIso: String?): Country? =
        countriesList.firstOrNull { it.isoCountryCode.equals(networkCountryIso, true) }

    private fun countryIsAvailable(networkCountryIso: String?): Boolean =
        getCountry(networkCountryIso)?.let { it.status == CountryStatus.CURRENTLY_AVAILABLE } ?: false

    private fun updateWaitListView(networkCountryIso: String?) {
        selectedCountryCodeIso = networkCountryIso.toSafeString()
        val countryName = getCountryName(selectedCountryCodeIso)
        // The name comes from the platform locale data rather than countriesList, so codes missing
        // from the list still get a name.
        waitlistCountryView.value = WaitlistCountryView(countryName, WaitlistCountryEnum.getFromCountryCode(networkCountryIso))
    }

    private fun getCountryName(networkCountryIso: String?): String =
        Locale("", networkCountryIso).displayCountry

    fun saveSelectedCountry(country: Country) {
        setCountrySelected(country.isoCountryCode)
        // Sent after the selection, so when the country is unavailable the event already carries
        // the new code.
        sendAnalyticEvent(WaitListScreenEvents.COUNTRY_SELECTED)
    }

    fun onWrongCountryClicked() {
        sendAnalyticEvent(WaitListScreenEvents.CTA_WRONG_COUNTRY)
        // Passes the sorted list, which stays empty until getCountries succeeds.
        navigation.value = WaitListNavigation.SelectCountry(countriesList)
    }

    fun onNotifyClicked(email: String) {
        sendAnalyticEvent(WaitListScreenEvents.CTA_NOTIFY_ME)
        status.postValue(WaitListStatus.Loading)
        // Loading is posted before this check, so a rejected address moves straight from Loading
        // to WrongMail.
        if (email.isGmail()) {
            val params = PutInWaitListUseCase.Params(email, selectedCountryCodeIso)
            putInWaitListUseCase.invoke(params, viewModelScope) { useCase ->
                useCase.onSuccess {
                    // The code is read when the request completes, so a selection made meanwhile
                    // changes the name shown.
                    status.postValue(WaitListStatus.Success(getCountryName(selectedCountryCodeIso)))
                }.onFailure {
                    status.postValue(WaitListStatus.Failed)
                }
            }
        } else {
            status.postValue(WaitListStatus.WrongMail)
        }
    }

    fun sentTrackSeenAnalytics() {
        sendAnalyticEvent(WaitListScreenEvents.SCREEN_SEEN)
    }

    private fun sendAnalyticEvent(event: WaitListScreenEvents) {
        // Every event carries whatever code is selected at the moment it is sent.
        analyticsUseCase.sendAnalyticsEvent(event, getWaitListCountryMap(selectedCountryCodeIso))
    }
}
