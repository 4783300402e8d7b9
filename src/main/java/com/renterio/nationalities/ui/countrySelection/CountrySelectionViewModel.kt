package com.renterio.nationalities.ui.countrySelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.AnalyticsChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.nationality.CountryListFetcher
import analytics.tracking.AnalyticsTracker

internal class CountrySelectionViewModel(
    val getCountriesUseCase: CountryListFetcher,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state = MutableStateFlow(State())
    /**
     * With no replay, events emitted while nothing collects are dropped. State keeps its latest
     * value.
     */
    val effects = MutableSharedFlow<CountrySelectionEvent>()

    /**
     * Called by the screen once its view exists: tracks the screen for the flow that opened it, then
     * loads the countries for the given action (CountrySelectionCountriesLoader). A failed load
     * ends the loading state and emits Dismiss.
     */
    fun initialize(
        countryParams: CountryListFetcher.Params,
        analyticsPage: List<EventParameter>,
        analyticsSource: AnalyticsEvents,
        activateAnalyticsChannel: List<AnalyticsChannel>,
    ) {
        analyticsUseCase.trackProperties(analyticsSource, analyticsPage, activateAnalyticsChannel)
        viewModelScope.launch { CountrySelectionCountriesLoader(this@CountrySelectionViewModel, countryParams).run() }
    }
}
