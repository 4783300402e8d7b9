package com.renterio.nationalities.ui.countrySelection

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import app.nationality.CountryListFetcher.CountryParams
import kotlinx.coroutines.flow.update

// Body of the coroutine launched by CountrySelectionViewModel.initialize.

class CountrySelectionViewModelInitialize1(
    private val viewModel: CountrySelectionViewModel,
    private val param: CountryParams,
) {

    suspend fun run() {
        val either = viewModel.countryListFetcher.fetchCountries(param)
        // Success replaces the whole state, so any earlier list is discarded.
        either.onRight { countries ->
            viewModel._countrySelectionUiState.update {
                CountrySelectionUiState(
                    countries = countries,
                    hasError = false,
                    isLoading = false,
                )
            }
        }
        // On failure the previously held countries stay in place and loading stops. The failure
        // reaches the UI only as a one-off InitializationFailed event, since hasError stays false
        // in this branch.
        either.onLeft { _ ->
            viewModel._countrySelectionUiState.update {
                CountrySelectionUiState(
                    countries = it.countries,
                    hasError = false,
                    isLoading = false,
                )
            }
            viewModel._countrySelectionEvent.emitInScope(
                viewModel.viewModelScope,
                CountrySelectionEvent.InitializationFailed,
            )
        }
    }
}
