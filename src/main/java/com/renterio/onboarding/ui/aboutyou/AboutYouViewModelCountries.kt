/*
 * Loads the countries currently available for residence and puts them into a new Content state.
 * This replaces whatever state was there, so all other form fields take Content's defaults.
 */
package com.renterio.onboarding.ui.aboutyou

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.CountryStatus
import kotlinx.coroutines.flow.update
import app.nationality.CountryListFetcher

suspend fun AboutYouViewModel.fetchCountryOfResidenceOptions() {
    getCountriesUseCase
        .fetchCountries(
            CountryListFetcher.CountryParams(CountryStatus.CURRENTLY_AVAILABLE, null)
        ).onRight { countries ->
            stateFlow.update {
                AboutYouView.State.Content(countryOfResidenceOptions = countries)
            }
        }.onLeft { failure -> onCountryOptionsFailed(failure) }
}

/**
 * Any failure sets the state back to Loading.
 */
private fun AboutYouViewModel.onCountryOptionsFailed(failure: Failure) {
    stateFlow.update { AboutYouView.State.Loading }
}
