/*
 * Drives the wealth breakdown screen: initialize first reads how many feature types are visible,
 * then getContent shows that many loading tiles and collects the delegate's content flow with a
 * WealthBreakdownCollector built on uiState. The two click listeners record analytics events and
 * then reload content, collapse the value card, or push one-off navigation actions through
 * navigationEffects. A performance trace starts when the view model is created and is handed to
 * every content request. Only the most recent content collection keeps running, tracked by
 * contentJob.
 */
package com.renterio.home.ui.home.wealth_breakdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.user_overview.domain.UserOverviewFilter
import analytics.tracking.AnalyticsTracker
import coroutines.dispatchers.DispatcherProvider
import wealth.breakdown.WealthBreakdownTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WealthBreakdownViewModel(
    private val getWealthBreakdownContentDelegate: WealthBreakdownState,
    private val userOverviewFilter: UserOverviewFilter,
    private val analyticsUseCase: AnalyticsTracker,
    private val wealthBreakdownPerformanceTrace: WealthBreakdownTracker,
    private val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * Screen state read by the UI; getContent and onDismiss change it through update, which
     * applies each change atomically.
     */
    val uiState = MutableStateFlow(WealthBreakdownState2())

    /**
     * Created with default capacity, so it is a rendezvous channel: each send suspends until the
     * UI receives the action, which is why every send runs inside a launched coroutine.
     */
    val navigationEffects = Channel<WealthBreakdownAction>()

    // Number of placeholder tiles shown while the features are loading
    private var requestedFeaturesCount = 4

    /**
     * Holds the running collection so the next getContent call can cancel it; null until the first
     * load.
     */
    private var contentJob: Job? = null

    init {
        // Started once per view model; the same tracker is then passed to each getContent request.
        wealthBreakdownPerformanceTrace.trace.startTrace()
    }

    val plumValueClickListener = object : WealthBreakdownActions {
        override fun onRefresh() {
            analyticsUseCase.trackProperties(
                event = WealthWidgetEvents.ValueBreakdownTap,
                properties = listOf(WealthWidgetEvents.ValueBreakdownTap.Buttons.INFO)
            )
            viewModelScope.launch(appDispatchers.main) {
                navigationEffects.send(WealthBreakdownAction.CloseAction)
            }
        }

        override fun onSeeAll() {
            analyticsUseCase.trackProperties(
                event = WealthWidgetEvents.ValueBreakdownTap,
                properties = listOf(WealthWidgetEvents.ValueBreakdownTap.Buttons.ADD_MONEY)
            )
            viewModelScope.launch(appDispatchers.main) {
                navigationEffects.send(WealthBreakdownAction.StatusAction.RetryAction)
            }
        }

        override fun onDismiss() {
            // Assumes plumValueState is Content; if it holds any other state the cast throws
            // ClassCastException.
            uiState.update {
                it.copy(
                    plumValueState = (it.plumValueState as PlumValueState.Content)
                        .copy(isExpanded = false)
                )
            }
        }

        override fun onBack() {
            getContent(false)
        }
    }

    val featureClickListener = object : WealthBreakdownCallbacks {
        override fun onFeatureSelected(feature: WealthBreakdownItem) {
            with(feature) {
                analyticsUseCase.trackProperties(
                    event = WealthWidgetEvents.TileTap,
                    properties = listOf(
                        when (type) {
                            WealthBreakdownItem.ItemType.CryptoType -> WealthWidgetEvents.TileTap.Buttons.CRYPTO
                            WealthBreakdownItem.ItemType.InvestmentsType -> WealthWidgetEvents.TileTap.Buttons.INVESTMENT
                            WealthBreakdownItem.ItemType.PensionsType -> WealthWidgetEvents.TileTap.Buttons.PENSION
                            WealthBreakdownItem.ItemType.SavingsType -> WealthWidgetEvents.TileTap.Buttons.SAVINGS
                            is WealthBreakdownItem.ItemType.CardType -> WealthWidgetEvents.TileTap.Buttons.CARD
                        }
                    )
                )
                // Read on the calling thread, before the coroutine switches to the default
                // dispatcher.
                val featuresStatuses = getWealthBreakdownContentDelegate.featuresStatuses
                viewModelScope.launch(appDispatchers.default) {
                    // The when has no else branch, so a new ItemType will not compile until it is
                    // mapped here and in the analytics mapping above.
                    val result = when (type) {
                        WealthBreakdownItem.ItemType.CryptoType -> WealthBreakdownAction.StatusAction.CryptoStatusAction(
                            featuresStatuses.cryptoStatus
                        )

                        WealthBreakdownItem.ItemType.InvestmentsType -> WealthBreakdownAction.StatusAction.RefreshAction
                        WealthBreakdownItem.ItemType.PensionsType -> WealthBreakdownAction.StatusAction.ViewAllAction
                        WealthBreakdownItem.ItemType.SavingsType -> WealthBreakdownAction.StatusAction.DismissAction
                        is WealthBreakdownItem.ItemType.CardType -> WealthBreakdownAction.StatusAction.CardStatusAction(
                            featuresStatuses.cardStatus
                        )
                    }
                    // Switches back to the main dispatcher for the send, like the other navigation
                    // sends.
                    withContext(appDispatchers.main) {
                        navigationEffects.send(result)
                    }
                }
            }
        }

        override fun onClose() {
            getContent(false)
        }
    }

    fun initialize(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // Runs before getContent so the loading placeholder count matches the visible
            // features; with three visible types the screen gets LoadingState(3). Until this
            // finishes, a getContent from onBack or onClose uses the default of 4.
            getRequestedFeaturesCount()
            getContent(forceRefresh)
        }
    }

    private fun getContent(
        forceRefresh: Boolean
    ) {
        // Resets to an empty Content and loading tiles before the new collection starts, so
        // earlier features are not shown during a reload.
        uiState.update {
            it.copy(
                plumValueState = PlumValueState.Content(),
                featuresState = WealthBreakdownUiState.LoadingState(requestedFeaturesCount),
            )
        }
        // Cancelling the previous job keeps two collections from feeding uiState at once, for
        // example when onBack fires while the first load is still running.
        contentJob?.cancel()
        contentJob = viewModelScope.launch(appDispatchers.default) {
            getWealthBreakdownContentDelegate.getContent(
                forceRefresh,
                wealthBreakdownPerformanceTrace
            ).collect(
                WealthBreakdownCollector(uiState)
            )
        }
    }

    private suspend fun getRequestedFeaturesCount() {
        val features = userOverviewFilter.getVisibleFeatureTypes()
        // An empty list gives 0, so the next loading state requests no placeholder tiles.
        requestedFeaturesCount = features.size
    }
}
