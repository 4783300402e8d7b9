/*
 * Backs a bills screen by loading bills from the repository and turning the result into observable
 * UI state plus navigation effects. The click callbacks are bound into the initial alneNiaState as
 * method references, so the UI reaches the private handlers only through that state. The handlers
 * read state, send analytics events and post navigation effects. A shared companion helper turns a
 * bills overview into the list of amounts that both load paths use.
 */
package com.renterio.spend.ui.viewModel.alneNia

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AlneNiaPageEvent
import billsanalytics.MerchantParameter
import billsanalytics.ResourceUrlParameter
import spendrepository.BillsTrackerRepository as AlneNiaRepository
import com.renterio.core.onFailureSuspended
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.spend.domain.models.BillTile
import com.renterio.spend.domain.models.BillsOverview
import com.renterio.spend.domain.models.BillsStatus.NO_REGULARS
import com.renterio.spend.domain.models.BillsStatus.OK
import com.renterio.spend.ui.analytics.AlneNiaAnalytics
import com.renterio.spend.ui.models.alneNia.AlneNiaClickEvents
import com.renterio.spend.ui.models.alneNia.AlneNiaView.BillsAmount
import com.renterio.spend.ui.models.alneNia.AlneNiaView.BillsAndSubscriptionsState
import com.renterio.spend.ui.models.alneNia.AlneNiaView.Effect
import com.renterio.spend.ui.models.alneNia.AlneNiaView.MonthlyOverviewState
import com.renterio.spend.ui.models.alneNia.AlneNiaView.State
import com.renterio.spend.ui.models.alneNia.AlneNiaView.State.AlneNia
import com.renterio.spend.ui.models.alneNia.Spending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

/**
 * initialize feeds screenState and the two LiveData fields, and refreshBills feeds
 * alneNiaState. A load through one path leaves the other's state untouched.
 */
class AlneNiaViewModel(
    private val alneNiaRepository: AlneNiaRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts as Loading, and initialize later moves it to Data or Error; no code here sets it back
     * to Loading.
     */
    private val _screenState = MutableStateFlow<State>(State.Loading)
    val screenState = _screenState.asStateFlow()

    /**
     * The click callbacks are fixed when the object is built, so copies made later with copy()
     * keep the same handlers.
     */
    private val _alneNiaState = MutableStateFlow(
        value = AlneNia(
            clickEvent = AlneNiaClickEvents(
                onAddYourFirstRegularSpendPressed = ::onAddYourFirstRegularSpendPressed,
                onBillTileClicked = ::onBillTileClicked,
                onSeeAllClicked = ::onSeeAllClicked,
            ),
        ),
    )
    val alneNiaState = _alneNiaState.asStateFlow()

    /**
     * Holds no value until the first successful initialize, while billsAndSubscriptionsState
     * starts from a default BillsAndSubscriptionsState.
     */
    val monthlyOverviewState = MutableLiveData<MonthlyOverviewState>()
    val billsAndSubscriptionsState = MutableLiveData(BillsAndSubscriptionsState())

    /**
     * Carries the navigation requests posted by the three click handlers.
     */
    val effects = UnicastLiveData<Effect>()

    fun initialize() {
        // Each call starts another load, and nothing cancels an earlier one, so the load that
        // finishes last decides the final values.
        viewModelScope.launch {
            alneNiaRepository.getBills()
                .onSuccessSuspended { bills ->
                    _screenState.update { State.Data }
                    // For example, an OK result whose overview has upcoming and paid amounts but
                    // no savings gives the breakdown [Upcoming, Paid].
                    monthlyOverviewState.value = when (bills.status) {
                        OK -> MonthlyOverviewState.Spending(
                            month = bills.month,
                            total = bills.overview.totals,
                            breakDown = bills.overview.toBillsAmounts(),
                        )

                        NO_REGULARS -> MonthlyOverviewState.NoRegulars
                    }
                    billsAndSubscriptionsState.value = BillsAndSubscriptionsState(
                        tiles = bills.tiles,
                    )
                }
                .onFailureSuspended {
                    // On failure only the screen state changes, and both LiveData fields keep
                    // whatever they held before.
                    _screenState.update { State.Error }
                }
        }
        // This runs right after the launch rather than after the result arrives, so the screen
        // event is tracked even when the load fails.
        analyticsUseCase.trackProperties(AlneNiaAnalytics.Event.BILLS_TRACKER_SCREEN)
    }

    private fun onAddYourFirstRegularSpendPressed() {
        // This reads spending from alneNiaState, which only refreshBills sets, not
        // initialize. The add-regular screen opens only while that state holds no regulars.
        if (!_alneNiaState.value.spending.hasRegulars) {
            effects.value = Effect.Navigate.AddRegular
        }
    }

    private fun onBillTileClicked(tile: BillTile) {
        // The tap is tracked before the id is checked, so it is counted even when no navigation
        // follows.
        analyticsUseCase.trackProperties(
            event = AlneNiaAnalytics.Event.TAP_TILE,
            arrayListOf(
                AlneNiaPageEvent.instance,
                ResourceUrlParameter(tile.resourceUrl),
                MerchantParameter(tile.merchant),
                AlneNiaAnalytics.Property.TileType.REGULAR,
            ),
        )
        // The regular's id is the part of the resource URL after "/regulars/"
        val regularId = tile.resourceUrl.substringAfter("/regulars/", "")
        // For example, "a/regulars/42" gives "42". A URL without the marker, or one ending in
        // "/regulars/", gives "" and nothing is posted.
        if (regularId.isNotEmpty()) {
            effects.value = Effect.Navigate.RegularDetails(
                regularId = regularId,
            )
        }
    }

    private fun onSeeAllClicked() {
        analyticsUseCase.trackProperties(AlneNiaAnalytics.Event.TAP_SEE_ALL, listOf(AlneNiaPageEvent.instance))
        effects.value = Effect.Navigate.RegularsList
    }

    fun refreshBills() {
        // isLoading is set before the coroutine starts, so observers see the loading state at
        // once.
        _alneNiaState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            alneNiaRepository.getBills().apply {
                // onRight handles the success value and onLeft handles the failure, and both are
                // applied to the same result inside apply.
                this.onRight { bills ->
                    _alneNiaState.update {
                        it.copy(
                            isLoading = false,
                            showError = false,
                            tiles = bills.tiles,
                            spending = when (bills.status) {
                                OK -> Spending(
                                    hasRegulars = true,
                                    month = bills.month,
                                    total = bills.overview.totals,
                                    breakDown = bills.overview.toBillsAmounts(),
                                )

                                // Uses Spending's defaults, while the OK branch sets hasRegulars
                                // to true explicitly; onAddYourFirstRegularSpendPressed checks
                                // that flag.
                                NO_REGULARS -> Spending()
                            },
                        )
                    }
                }
                this.onLeft {
                    // Only the flags change here, so tiles and spending from an earlier success
                    // stay in place under the error.
                    _alneNiaState.update { it.copy(isLoading = false, showError = true) }
                }
            }
        }
    }

    companion object {
        /**
         * Amounts appear in a fixed order of Upcoming, Paid, then PotentialSavings, each only when
         * its flag is set; if no flag is set, the list is empty.
         */
        private fun BillsOverview.toBillsAmounts() = arrayListOf<BillsAmount>().apply {
            if (hasUpcoming) {
                add(BillsAmount.Upcoming(value = upcoming))
            }
            if (hasPaid) {
                add(BillsAmount.Paid(value = paid))
            }
            if (hasSavings) {
                add(BillsAmount.PotentialSavings(value = potentialSavings))
            }
        }
    }
}
