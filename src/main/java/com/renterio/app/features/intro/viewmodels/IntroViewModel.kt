/*
 * Drives the intro screen: it posts the intro pages for the network country, then fetches upcoming
 * countries to pick the call-to-action label and where sign-up leads. getIntroViews must run
 * first, because it sets the country that saveCountries and currentlyInBeta compare against. Until
 * the fetch returns, the wait list is empty, so a sign-up tap goes to normal sign-up. Page swipes
 * and sign-up taps send analytics events tagged with the current page and country.
 */
package com.renterio.app.features.intro.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.StartScreenCTAEvents
import com.renterio.analytics.events.StartScreenSeenEvents
import com.renterio.analytics.events.getCountryMap
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus
import com.renterio.app.features.address.usecase.GetCountriesUseCase
import com.renterio.app.features.intro.models.IntroNavigation
import com.renterio.app.features.intro.models.IntroView
import com.renterio.app.features.intro.models.getIntroListViews
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.blank
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IntroViewModel : ViewModel(), KoinComponent {

    private val getCountriesUseCase: GetCountriesUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val navigation = SingleLiveEvent<IntroNavigation>()
    val introViewsLiveData = MutableLiveData<List<IntroView>>()
    val ctaStringLiveData = MutableLiveData<Int>()

    /**
     * Stays empty until the upcoming-countries fetch finishes, so currentlyInBeta returns false
     * until then.
     */
    private var countriesWaitList: List<Country> = emptyList()
    private var currentCountry = String.blank()
    /**
     * Starts at 0, so a CTA event sent before any pageSelected call reports page 0.
     */
    private var currentPagePosition = 0

    fun getIntroViews(networkCountryIso: String?) {
        // Stored before the fetch starts, so the beta check in saveCountries can use it.
        currentCountry = networkCountryIso.toSafeString()
        introViewsLiveData.postValue(getIntroListViews(networkCountryIso))
        getCountries()
    }

    private fun getCountries() {
        // Both outcomes call saveCountries, so a label is always posted; on failure the empty list
        // gives the normal start label.
        getCountriesUseCase.invoke(
            CountryStatus.UPCOMING,
            viewModelScope
        ) { result ->
            result.onSuccess { response ->
                saveCountries(response.sortedBy { it.name })
            }.onFailure { failure ->
                saveCountries(emptyList())
            }
        }
    }

    @VisibleForTesting
    fun saveCountries(countries: List<Country>) {
        countriesWaitList = countries
        when {
            currentlyInBeta() -> ctaStringLiveData.postValue(R.string.signUpForBetaKey)
            else              -> ctaStringLiveData.postValue(R.string.startScreenButtonKey)
        }
    }

    // The current country counts as beta when it is on the upcoming-countries list
    private fun currentlyInBeta(): Boolean {
        // Matching ignores case, so "de" matches a wait-list code of "DE".
        return countriesWaitList.any { country ->
            country.isoCountryCode.equals(currentCountry, true)
        }
    }

    fun onBackPressed() {
        navigation.postValue(IntroNavigation.Finish)
    }

    fun onSignupPressed() {
        // The event is sent before navigating and reuses the last selected page and country.
        sendCTAEvent()
        when {
            currentlyInBeta() -> navigation.postValue(IntroNavigation.GoToWaitList)
            else              -> navigation.postValue(IntroNavigation.GoToSignUp)
        }
    }

    fun onLoginPressed() {
        navigation.postValue(IntroNavigation.GoToLogin)
    }

    fun pageSelected(position: Int) {
        // Kept so a later CTA event reports the same page as this seen event.
        currentPagePosition = position
        sendSeenEvent()
    }

    private fun sendSeenEvent() {
        analyticsUseCase.sendAnalyticsEvent(
            StartScreenSeenEvents(currentPagePosition),
            getCountryMap(currentCountry))
    }

    private fun sendCTAEvent() {
        analyticsUseCase.sendAnalyticsEvent(
            StartScreenCTAEvents(currentPagePosition),
            getCountryMap(currentCountry))
    }
}
