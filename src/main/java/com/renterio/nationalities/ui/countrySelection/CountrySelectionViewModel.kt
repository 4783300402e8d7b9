package com.renterio.nationalities.ui.countrySelection

import androidx.lifecycle.ViewModel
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
}
