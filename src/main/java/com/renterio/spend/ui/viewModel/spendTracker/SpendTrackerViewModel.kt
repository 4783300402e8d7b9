/*
 * Runs the spend-tracker screen. It keeps one state flow and a shared flow of one-shot navigation
 * effects. The state starts with click and month-selection callbacks that change the state, emit
 * effects, send analytics and reload data. initialize starts the overview load and, in parallel, a
 * feature fetch that decides whether full content is shown. Each overview load cancels the
 * previous collection and reads the month from the current selection, so switching months replaces
 * earlier results rather than mixing them.
 */
package com.renterio.spend.ui.viewModel.spendTracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.spend.ui.analytics.SpendTrackerAnalytics
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.models.spendTracker.MonthYear
import com.renterio.spend.ui.models.spendTracker.PeriodSelection
import com.renterio.spend.ui.models.spendTracker.SpendTrackerClickEvents
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import spendrepository.SpendTrackerRepository

internal class SpendTrackerViewModel(
    private val spendTrackerRepository: SpendTrackerRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * The callbacks run only when the UI invokes them, which is after construction. So they can
     * read mutableState and effectChannel, even though effectChannel is declared further down.
     */
    private val mutableState: MutableStateFlow<SpendTrackerView.State> = MutableStateFlow(
        SpendTrackerView.State(
            clickEvents = SpendTrackerClickEvents(
                onReloadClicked = {
                    mutableState.update { it.copy(isLoading = true) }
                    getOverview()
                },
                onCategoryClicked = { categoryId ->
                    effectChannel.emitInScope(
                        scope = viewModelScope,
                        value = SpendTrackerView.Effect.Navigation.SpendActivity(
                            categoryId = categoryId,
                            dateRange = when (mutableState.value.periodSelection.monthChoice) {
                                // CURRENT sends no date range and PREVIOUS sends the stored
                                // previous month. This matches the month mapping in getOverview,
                                // so the activity screen shows the same period as the overview.
                                MonthChoice.CURRENT -> null
                                MonthChoice.PREVIOUS -> mutableState.value.periodSelection.previousMonth
                            }
                        )
                    )
                    state.value.categories.items.find { it.name == categoryId }?.let {
                        // The category event is sent only when a loaded category's name equals the
                        // clicked id. The navigation effect above is emitted either way, even for
                        // an id that matches nothing.
                        analyticsUseCase.track(
                            SpendTrackerAnalytics.Events.SPEND_CATEGORY,
                            mapOf(
                                "other" to it.displayName,
                                "page_name" to SpendTrackerAnalytics.Pages.SPEND_TRACKER.value
                            )
                        )
                    }
                },
                onUpgradeClicked = {
                    effectChannel.emitInScope(
                        scope = viewModelScope,
                        value = SpendTrackerView.Effect.Navigation.Subscription,
                    )
                    analyticsUseCase.track(
                        SpendTrackerAnalytics.Events.SPEND_TRACKER_UPSELL,
                        mapOf(
                            "button_name" to SpendTrackerAnalytics.Buttons.UPGRADE.value,
                            "page_name" to SpendTrackerAnalytics.Pages.SPEND_TRACKER.value
                        )
                    )

                },
            ),
            periodSelection = PeriodSelection(
                onSelect = { monthChoice ->
                    if (monthChoice != mutableState.value.periodSelection.monthChoice) {
                        // The guard above means re-selecting the month already shown does nothing:
                        // no state change, no analytics and no reload.
                        mutableState.update {
                            it.copy(
                                periodSelection = it.periodSelection.copy(monthChoice = monthChoice)
                            )
                        }

                        // The event records the page together with the button that matches the
                        // newly chosen month.
                        analyticsUseCase.trackProperties(
                            SpendTrackerAnalytics.Events.SPEND_DATE_SELECTION,
                            listOf(
                                SpendTrackerAnalytics.Pages.SPEND_TRACKER,
                                when (monthChoice) {
                                    MonthChoice.CURRENT -> SpendTrackerAnalytics.Buttons.CURRENT_MONTH
                                    MonthChoice.PREVIOUS -> SpendTrackerAnalytics.Buttons.PREVIOUS_MONTH
                                }
                            )
                        )

                        // The reload runs after the state update. getOverview reads monthChoice
                        // from the state, so calling it first would fetch the old month.
                        getOverview()
                    }
                },
            ),
        )
    )

    val state: StateFlow<SpendTrackerView.State> = mutableState.asStateFlow()

    /**
     * Built with default arguments, so there is no replay. An effect emitted while nothing
     * collects effects is not delivered later.
     */
    private val effectChannel = MutableSharedFlow<SpendTrackerView.Effect>()
    val effects: SharedFlow<SpendTrackerView.Effect> = effectChannel.asSharedFlow()

    /**
     * Holds the collection for the current month, so the next getOverview can cancel it.
     */
    private var overviewJob: Job? = null

    /**
     * The overview load and the feature fetch run independently. If fetchFeatures returns a left
     * value, displayFullContent stays as it was.
     */
    fun initialize() {
        getOverview()
        viewModelScope.launch {
            configRepository
                .fetchFeatures()
                .onRight { features ->
                    mutableState.update { value ->
                        value.copy(
                            displayFullContent = features.contains(Feature.SPEND_TRACKER_FULL),
                        )
                    }
                }
        }
    }

    private fun getOverview() {
        // Example: with PREVIOUS selected, the repository gets periodSelection.previousMonth. With
        // CURRENT it gets null.
        val monthYear: MonthYear? = when (mutableState.value.periodSelection.monthChoice) {
            MonthChoice.CURRENT -> null
            MonthChoice.PREVIOUS -> mutableState.value.periodSelection.previousMonth
        }
        // Without this cancel, a slower flow for the old month could keep writing its categories
        // after the user switched months.
        overviewJob?.cancel()
        overviewJob = viewModelScope.launch {
            // Repeated identical results are skipped, so the state is not rebuilt for them. On
            // success the loading flag and error are cleared, categories are replaced, and
            // limitedList receives the first two categories, or fewer if fewer exist.
            spendTrackerRepository.getOverview(monthYear).distinctUntilChanged().collect { result ->
                result
                    .onRight { overview ->
                        mutableState.update { value ->
                            value.copy(
                                isLoading = false,
                                isEmpty = overview.categories.isEmpty(),
                                showError = false,
                                categories = value.categories.copy(items = overview.categories),
                                overview = when (overview.categories.isNotEmpty()) {
                                    // An empty category list keeps the previous overview values
                                    // and marks the screen empty, instead of recomputing the
                                    // overview from no data.
                                    true -> value.updateOverview(overview)
                                    false -> value.overview
                                },
                                limitedList = value.limitedList.copy(overview.categories.take(2)),
                            )
                        }
                    }
                    .onLeft {
                        // The error is shown only if no categories were loaded before. Otherwise
                        // the earlier list stays visible and the failure only ends loading.
                        mutableState.update { value ->
                            value.copy(
                                isLoading = false,
                                isEmpty = false,
                                showError = value.categories.items.isEmpty(),
                            )
                        }
                    }
                    .andThen {
                        mutableState.update { value ->
                            value.copy(isLoading = false)
                        }
                    }
            }
        }
    }
}
