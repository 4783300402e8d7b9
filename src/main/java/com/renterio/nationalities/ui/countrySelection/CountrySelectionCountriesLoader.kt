/*
 * Fetches the country list through the view model's use case and writes the outcome into the view
 * model's state flow. On failure it also emits a dismiss effect on the view model's scope. The
 * loader holds no state of its own and reads and writes only the view model's flows.
 */
package com.renterio.nationalities.ui.countrySelection

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import app.nationality.CountryListFetcher.Params as CountryParams
import kotlinx.coroutines.flow.update

// Body of the coroutine launched by CountrySelectionViewModel.initialize.

internal class CountrySelectionCountriesLoader(
    private val viewModel: CountrySelectionViewModel,
    private val param: CountryParams,
) {

    suspend fun run() {
        val either = viewModel.getCountriesUseCase.fetchCountries(param)
        // On success a new State replaces the whole state, so the fetched list overwrites any
        // countries already shown and both flags are cleared.
        either.onRight { countries ->
            viewModel.state.update {
                State(
                    countries = countries,
                    isEmptyViewVisible = false,
                    isLoadingVisible = false,
                )
            }
        }
        // On failure the countries already in state are kept and only the loading and empty flags
        // are cleared. Dismiss is then emitted so the screen closes.
        either.onLeft { _ ->
            viewModel.state.update {
                State(
                    countries = it.countries,
                    isEmptyViewVisible = false,
                    isLoadingVisible = false,
                )
            }
            viewModel.effects.emitInScope(
                viewModel.viewModelScope,
                CountrySelectionEvent.Dismiss,
            )
        }
    }
}
