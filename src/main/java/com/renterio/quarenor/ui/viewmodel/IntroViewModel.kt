/*
 * Builds the intro pager state for the device language and reports which page is shown.
 * selectLanguage must run first: it sets the page list synchronously, then fetches upcoming
 * countries on the IO dispatcher. After the fetch it posts a copy of that state with the beta flag
 * set.
 */
package com.renterio.quarenor.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.abtest.RepositoryWrapper
import app.nationality.CountryListFetcher
import com.renterio.core.onRight
import com.renterio.quarenor.ui.analytics.IntroAnalytics
import com.renterio.quarenor.ui.models.EUPages
import com.renterio.quarenor.ui.models.IntroView
import com.renterio.quarenor.ui.models.UKPages
import com.renterio.nationalities.domain.model.CountryStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class IntroViewModel(
    internal val analyticsTracker: AnalyticsTracker,
    private val getCountriesUseCase: CountryListFetcher,
    internal val getAbTestFlagUseCase: RepositoryWrapper
) : ViewModel() {

    internal val state: MutableLiveData<IntroView.State> = MutableLiveData()
    internal val effects = UnicastLiveData<IntroView.Effect>()

    /**
     * Null until selectLanguage has set a state; throws if pageSelected falls outside the page
     * list.
     */
    val currentPageProperty: IntroAnalytics.PagesProperty?
        get() = state.value?.run {
            pages[pageSelected].screenProperty
        }

    fun selectLanguage(languageTag: String) {
        // The whole tag is compared here, so "de-DE" must appear as is in EUPages.countries, while
        // the beta check below uses only the part after the last hyphen, "DE".
        if (EUPages.countries.any { it.equals(languageTag, ignoreCase = true) }) {
            state.value = IntroView.State(EUPages.list(languageTag))
        } else {
            state.value = IntroView.State(UKPages.list)
        }
        viewModelScope.launch(Dispatchers.IO) {
            getCountriesUseCase.fetchCountries(
                CountryListFetcher.Params(
                    status = CountryStatus.UPCOMING
                )
            ).onRight {
                // Runs off the main thread, so the update is posted
                state.postValue(state.value?.copy(beta = it.any { country -> country.isoCountryCode.equals(languageTag.substringAfterLast('-'), ignoreCase = true) }))
            }
        }
    }
}
