/*
 * Loads a budget tracker and its transactions, then publishes one combined tracker view to
 * observers, along with loading, success and failure effects. initialize posts Loading and fetches
 * the tracker. Transactions are fetched only after the tracker succeeds, and a failure at either
 * step goes through handleNetworkFailure. The built day views are kept in a private list, so a
 * later day click can rebuild the selection without fetching again. A shared-preferences flag,
 * saved when the tap-to-exclude hint is closed, decides whether that hint is offered.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlTracker
import com.renterio.app.features.budgetcontrol.model.BudgetControlTrackerDay
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTrackerUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTransactionsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewTrackerNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDailyAllowancesView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerSectionEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerView
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.currentTimemillis
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.ui.utils.parseEpochToSimpleISO8601

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlTrackerSectionViewModel : ViewModel(), KoinComponent {

    private val getBudgetControlTransactionsUseCase: GetBudgetControlTransactionsUseCase by inject()
    private val getBudgetControlTrackerUseCase: GetBudgetControlTrackerUseCase by inject()
    private val saveLogsUseCase: SaveLogsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    val navigation: SingleLiveEvent<BudgetControlOverviewTrackerNavigation> = SingleLiveEvent()
    val viewEffect: SingleLiveEvent<BudgetControlTrackerSectionEffect> = SingleLiveEvent()
    var trackerDailyAllowancesView: SingleLiveEvent<BudgetControlTrackerDailyAllowancesView> =
        SingleLiveEvent()
    var budgetControlTrackerView: SingleLiveEvent<BudgetControlTrackerView> = SingleLiveEvent()
    val showTapToExclude: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Filled only by buildAndPostTrackerView. Until a load succeeds, onTrackerDayClicked maps over
     * an empty list and posts no days.
     */
    private var budgetControlTrackerDayViews: List<BudgetControlTrackerDayView> = emptyList()

    /**
     * Loading is posted before the fetch starts, so observers see it before any result. The screen
     * analytics event is sent straight away, whatever the fetch outcome.
     */
    fun initialize() {
        viewEffect.postValue(BudgetControlTrackerSectionEffect.Loading)
        getTrackerDaysAndTransactionsAndPostTrackerView()
        trackScreen()
    }

    private fun getTrackerDaysAndTransactionsAndPostTrackerView() {
        getBudgetControlTrackerUseCase(viewModelScope) {
            it.onSuccess { budgetControlTracker ->
                getTransactionsAndBuildPostTrackerView(budgetControlTracker)
            }.onFailure { failure ->
                handleNetworkFailure(failure)
            }
        }
    }

    @VisibleForTesting
    internal fun getTransactionsAndBuildPostTrackerView(
        budgetControlTracker: BudgetControlTracker,
    ) {
        // This fetch runs inside the tracker callback, so it never starts unless the tracker
        // loaded. Success is posted before the view is built, so observers may get the effect just
        // ahead of the view.
        getBudgetControlTransactionsUseCase(viewModelScope) {
            it.onSuccess { budgetControlTransactions ->
                viewEffect.postValue(BudgetControlTrackerSectionEffect.Success)
                buildAndPostTrackerView(
                    budgetControlTracker.trackerDays, budgetControlTransactions.transactions
                )
            }.onFailure { failure ->
                handleNetworkFailure(failure)
            }
        }
    }

    @VisibleForTesting
    internal fun buildAndPostTrackerView(
        trackerDays: List<BudgetControlTrackerDay>,
        transactions: List<BudgetControlTransaction>,
    ) {
        // Today's date is formatted with the same helper the day dates are compared against. If no
        // day matches, the first day is selected instead. An empty trackerDays list makes first()
        // throw.
        val todaysDate = parseEpochToSimpleISO8601(currentTimemillis)
        val todayDay = trackerDays.find { it.date == todaysDate } ?: trackerDays.first()

        // Only the day equal to todayDay is marked selected. Each day's status is worked out from
        // the day itself.
        budgetControlTrackerDayViews = trackerDays.map {
            BudgetControlTrackerDayView(
                todayDay == it,
                it.getTrackerDayStatus(),
                it
            )
        }

        // The hint flag is the negation of this stored value. Once onTapToExcludeCloseClicked has
        // saved true, later builds pass false.
        val userSeenMaximiserExclude =
            sharedPrefsUseCase.getBoolean("seen_maximiser_exclude_transaction")

        budgetControlTrackerView.postValue(
            BudgetControlTrackerView(
                BudgetControlTrackerDailyAllowancesView(
                    todayDay,
                    budgetControlTrackerDayViews
                ),
                transactions,
                !userSeenMaximiserExclude
            )
        )
    }

    fun onTrackerDayClicked(trackerDay: BudgetControlTrackerDay) {
        // Rebuilds the views from the stored days and moves the selection to the clicked day by
        // equality. The stored list is not reassigned, so it keeps its original today selection.
        val allowances = budgetControlTrackerDayViews.map {
            BudgetControlTrackerDayView(
                trackerDay == it.budgetControlTrackerDay,
                it.budgetControlTrackerDay.getTrackerDayStatus(),
                it.budgetControlTrackerDay
            )
        }

        // This goes to trackerDailyAllowancesView, not budgetControlTrackerView. Observers need to
        // watch both to follow the selection.
        trackerDailyAllowancesView.postValue(
            BudgetControlTrackerDailyAllowancesView(
                trackerDay,
                allowances
            )
        )
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlOverviewTrackerNavigation.GoBack)
    }

    @VisibleForTesting
    internal fun handleNetworkFailure(
        failure: Failure,
    ) {
        // Both tracker and transaction failures end here. The effect is posted first, then the
        // failure's string form is logged.
        viewEffect.postValue(BudgetControlTrackerSectionEffect.Failure)
        saveLogsUseCase(failure.toString())
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(
                "page_name" to BudgetControlEvents.Page.OVERVIEW_AND_TRACKER.value,
                "button_name" to BudgetControlEvents.Button.OVERVIEW_TAB.value
            )
        )
    }

    fun onTransactionClicked(transaction: BudgetControlTransaction) {
        // The clicked transaction travels inside the navigation event for the observer to open.
        navigation.postValue(BudgetControlOverviewTrackerNavigation.Transaction(transaction))
    }

    fun onTapToExcludeCloseClicked() {
        // Saving the flag only affects later builds. The hint already on screen is hidden through
        // showTapToExclude.
        sharedPrefsUseCase.save(
            "seen_maximiser_exclude_transaction",
            true
        )
        showTapToExclude.postValue(false)
    }

}
