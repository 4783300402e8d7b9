/*
 * Drives the spend activity screen for one category and an optional month. It loads the category
 * summary from the repository into a single state flow and sends one-off navigation effects
 * through a channel. initialize must be called to start the first load, log the analytics event
 * and read the swipe feature flag. The reload and transaction-selection callbacks live inside the
 * state, so the UI calls back into the view model through them.
 */
package com.renterio.spend.ui.viewModel.spendTracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.ui.analytics.SpendTrackerAnalytics
import com.renterio.spend.ui.models.spendTracker.MonthYear
import com.renterio.spend.ui.models.spendTracker.SpendActivityClickEvents
import com.renterio.spend.ui.models.spendTracker.SpendActivityView.Effect
import com.renterio.spend.ui.models.spendTracker.SpendActivityView.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import spendrepository.SpendTrackerRepository
import analytics.tracking.AnalyticsTracker

class SpendActivityViewModel(
    private val spendTrackerRepository: SpendTrackerRepository,
    private val categoryId: String,
    private val monthYear: MonthYear?,
    private val analyticsUseCase: AnalyticsTracker,
    private val featureRepository: FeatureFlagGate
) : ViewModel() {
    /**
     * The initial state sets only the click callbacks. Every other field keeps its State default
     * until a load or the flag check updates it.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(
        State(
            clickEvents = SpendActivityClickEvents(::onReloadClicked, ::onTransactionSelected)
        )
    )
    val state: StateFlow<State> = mutableState.asStateFlow()
    /**
     * A Channel() with no arguments has no buffer, so trySend delivers only while a collector of
     * eventFlow is waiting. receiveAsFlow hands each effect to one collector.
     */
    private val events = Channel<Effect>()
    val eventFlow: Flow<Effect> = events.receiveAsFlow()

    /**
     * Each call starts a new load and logs the event again. The flag result is written
     * independently of when the load completes.
     */
    fun initialize() {
        getCategoryDetails()
        analyticsUseCase.track(SpendTrackerAnalytics.Events.ACTIVITY_SPEND)
        viewModelScope.launch {
            mutableState.update { state ->
                state.copy(
                    shouldShowSwipeableTransaction = featureRepository.isAllEnabled(LocalFeatureFlag.SPEND_TRACKER_MANAGE_TRANSACTIONS)
                )
            }
        }
    }

    /**
     * A success clears the loading and error flags and replaces the details and transaction
     * groups. A failure clears loading and sets showError but keeps any earlier data.
     */
    private fun getCategoryDetails() {
        viewModelScope.launch {
            val res = spendTrackerRepository.getCategoryDetails(categoryId, monthYear)
            // The existing transactions holder is copied with the new groups as its first
            // parameter, so its other fields are kept.
            res.onRight { summary ->
                mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        showError = false,
                        details = summary.category,
                        transactions = state.transactions.copy(summary.transactionGroups)
                    )
                }
            }
            res.onLeft {
                mutableState.update { state ->
                    state.copy(isLoading = false, showError = true)
                }
            }
        }
    }

    /**
     * isLoading is not set back to true, so the previous state stays shown until the new result
     * arrives.
     */
    private fun onReloadClicked() {
        getCategoryDetails()
    }

    private fun onTransactionSelected(transaction: SpendCategoryTransaction) {
        viewModelScope.launch {
            // Uses whatever category details the state holds at this moment.
            val details = SpendCategoryTransactionDetails(
                transaction.id,
                transaction,
                state.value.details
            )
            spendTrackerRepository.saveCategoryDetails(details)
        }
        // This is sent outside the coroutine, so the effect does not wait for the save to finish.
        events.trySend(Effect.Navigation.TransactionDetails(transaction.id))
    }
}
