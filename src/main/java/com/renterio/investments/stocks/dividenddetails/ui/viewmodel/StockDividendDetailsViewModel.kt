/*
 * Loads one dividend's details by id from the repository and publishes the outcome. Success
 * replaces uiState, which starts as Loading, with a content state. Failure sends an error event
 * through eventFlow, a shared flow with no replay, so a collector that subscribes later does not
 * receive it.
 */
package com.renterio.investments.stocks.dividenddetails.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import dividends.DividendRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.state2.Result
import app.state2.UiState

class StockDividendDetailsViewModel(
    private val id: String,
    private val stockDividendDetailsRepository: DividendRepository
) : ViewModel() {
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val eventFlow = MutableSharedFlow<Result>()

    /**
     * Each call launches a new fetch, so calling it again repeats the request.
     */
    fun initialize() {
        viewModelScope.launch {
            val result = stockDividendDetailsRepository.fetchDividendDetails(id)
            result.onRight {
                uiState.value = UiState.ContentState(
                    it.logoUrl,
                    it.companyName,
                    it.accountName,
                    it.date,
                    it.yieldRate,
                    it.total
                )
            }
            // On failure uiState stays Loading, and the error message, which may be null, is
            // passed on unchanged.
            result.onLeft { e -> eventFlow.emitInScope(viewModelScope, Result.Error.MessageError(e.errorMessageOrNull)) }
        }
    }

}
