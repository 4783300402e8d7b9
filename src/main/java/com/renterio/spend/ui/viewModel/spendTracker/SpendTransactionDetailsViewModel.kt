/*
 * Loads one spend transaction's details through the repository and mirrors them into a state flow
 * for the screen, logging an analytics event each time new details arrive. getDetails starts a
 * coroutine in viewModelScope that collects the repository flow, so the collection stops when the
 * view model is cleared.
 */
package com.renterio.spend.ui.viewModel.spendTracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.onRight
import com.renterio.spend.ui.analytics.SpendTrackerAnalytics
import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import spendrepository.SpendTrackerRepository

class SpendTransactionDetailsViewModel(
    private val spendTrackerRepository: SpendTrackerRepository,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts as a default State, and getDetails is the only code here that changes it, always
     * through update copies.
     */
    private val _state = MutableStateFlow(SpendTransactionDetailsView.State())
    val stateFlow: StateFlow<SpendTransactionDetailsView.State> = _state.asStateFlow()

    internal val events = MutableSharedFlow<Any?>()
    val eventFlow = events.asSharedFlow()


    fun getDetails(transactionId: String) {
        viewModelScope.launch {
            val details = spendTrackerRepository.getDetails(transactionId)
            // Consecutive equal emissions are dropped, so an unchanged re-emission neither
            // rewrites the state nor sends the analytics event again.
            details.distinctUntilChanged().collect {
                it.onRight { result ->
                    _state.update {
                        it.copy(
                            displayData = true,
                            transactionDetails = result.transactionDetails,
                            categoryDetails = result.categoryDetails
                        )
                    }
                    // The category's displayName goes under the "other" key, and the source is
                    // fixed to spend activity.
                    val displayName = result.categoryDetails.displayName
                    val properties = mapOf(
                        "other" to displayName,
                        "source" to SpendTrackerAnalytics.Sources.SPEND_ACTIVITY.value
                    )
                    SpendTrackerAnalytics.Events.SPEND_TRANSACTION_DETAILS.let {
                        analyticsUseCase.track(
                            it,
                            properties
                        )
                    }
                }
            }
        }
    }
}
