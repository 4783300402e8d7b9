/*
 * Backs a card transaction details screen with a state flow that starts at Loading and a shared
 * flow of one-shot effects. Help, back and failure events each launch a coroutine on
 * viewModelScope that emits one effect.
 */
package com.renterio.card.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.ui.models.TransactionDetailsView
import com.renterio.core.Failure
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CardTransactionDetailsViewModel(
    internal val transactionId: String,
    internal val getTransactionDetailsUseCase: GetTransactionDetails,
    internal val analyticsUseCase: AnalyticsTracker,
    private val navigateHomeOnBack: Boolean
) : ViewModel() {

    internal val state = MutableStateFlow<TransactionDetailsView.State>(
        TransactionDetailsView.State.Loading
    )

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    internal val effects = MutableSharedFlow<TransactionDetailsView.Effect>()

    /**
     * The failure is not inspected, so every failure yields ShowGenericError.
     */
    internal fun handleFailure(failure: Failure) {
        viewModelScope.launch {
            effects.emit(TransactionDetailsView.Effect.ShowGenericError)
        }
    }

    fun onHelpClicked() {
        viewModelScope.launch {
            effects.emit(TransactionDetailsView.Effect.ShowHelp)
        }
    }

    fun onBackClicked() {
        // True sends the user Home, and false emits a plain Back.
        val backDestination = if (navigateHomeOnBack) {
            TransactionDetailsView.Effect.NavigateTo.Home
        } else {
            TransactionDetailsView.Effect.NavigateTo.Back
        }
        viewModelScope.launch {
            effects.emit(backDestination)
        }
    }
}
