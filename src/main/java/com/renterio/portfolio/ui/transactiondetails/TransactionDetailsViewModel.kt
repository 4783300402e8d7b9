/*
 * Holds the details screen state as a StateFlow that starts with isLoading true, plus a SharedFlow
 * of one-off actions. getAlvoNiaDetails runs FetchAlvoNiaDetails in viewModelScope with this view
 * model. finishLoading clears the loading flag and then emits Empty.
 */
package com.renterio.portfolio.ui.transactiondetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import portfolio.orders.AlvoNiaSource

class TransactionDetailsViewModel(
    val transactionDetails: TransactionDetailsView?,
    val orderId: String?,
    val alvoNiaDetailsRepository: AlvoNiaSource
) : ViewModel() {

    /**
     * This is public, so any code holding the view model can update the state directly.
     */
    val mutableState = MutableStateFlow(TransactionDetailsState(isLoading = true))
    val state = mutableState.asStateFlow()

    /**
     * It has no replay or buffer, so an action emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<TransactionDetailsAction>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Loads the order by its id (FetchAlvoNiaDetails) in viewModelScope.
     */
    fun getAlvoNiaDetails(orderId: String) {
        viewModelScope.launch { FetchAlvoNiaDetails(this@TransactionDetailsViewModel, orderId).fetch() }
    }

    fun finishLoading() {
        mutableState.update { it.copy(isLoading = false) }

        mutableEvents.emitInScope(
            viewModelScope,
            TransactionDetailsAction.Empty
        )
    }
}
