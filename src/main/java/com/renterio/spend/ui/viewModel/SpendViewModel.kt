/*
 * Drives the spend overview screen by exposing one state flow and a one-shot flow of navigation
 * effects. initialize must be called to read feature flags, start loading the overview and track
 * the screen view. Reload actions reset a section and restart the same loading. Each emission from
 * GetSpendOverviewUseCase is folded into the per-section states by handleResult, while the click
 * handlers only send navigation effects and analytics events. The action callbacks are placed in
 * the initial state, so the UI reads its handlers from the same state it renders.
 */
package com.renterio.spend.ui.viewModel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.spend.domain.models.BillsStatus
import com.renterio.spend.domain.models.SpendOverviewInfo
import com.renterio.spend.ui.models.alneNia.toAlneNia
import com.renterio.spend.domain.usecases.GetSpendOverviewUseCase
import com.renterio.spend.ui.analytics.SpendAnalytics
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.spend.ui.models.SpendAccountsStatus
import com.renterio.spend.ui.models.SpendOverviewAccounts
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.spend.ui.models.SpendView
import com.renterio.spend.ui.models.alneNia.AlneNiaState
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import com.renterio.ui.compose.badge.Logos
import com.renterio.user_overview.domain.models.LinkStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Holds the spend overview state and handles its actions.
 */
class SpendViewModel(
    val analyticsUseCase: AnalyticsTracker,
    val configRepository: ConfigRepository,
    val getSpendOverviewUseCase: GetSpendOverviewUseCase
) : ViewModel() {

    /**
     * Built during construction, so the actions hold references to this instance's private
     * handlers; every later update copies the state and keeps these actions.
     */
    private val state = MutableStateFlow(
        value = SpendView.State(
            actions = constructActions()
        )
    )
    val uiState = state.asStateFlow()

    /**
     * Created with the default capacity, which is rendezvous: trySend in the click handlers never
     * suspends and delivers only while a collector is waiting on effectsFlow.
     */
    internal val effects = Channel<SpendView.Effect>()
    /**
     * With receiveAsFlow, each effect is received by only one collector, even when several
     * collect.
     */
    val effectsFlow = effects.receiveAsFlow()

    fun initialize() {
        viewModelScope.launch {
            // On a Left result the visibility flag keeps its current value; every non-error result
            // in handleResult sets it again.
            configRepository.fetchFeatures().onRight { feature ->
                state.update {
                    it.copy(isSpendTrackerVisible = feature.contains(Feature.SPEND_TRACKER))
                }
            }
            // Runs after the feature fetch returns, since both share one coroutine. getOverview
            // only launches the collection, so the screen event is tracked without waiting for any
            // overview result.
            getOverview()
            analyticsUseCase.trackProperties(
                SpendAnalytics.Events.SPEND_OVERVIEW_SCREEN,
                listOf(SpendAnalytics.Pages.SPEND_OVERVIEW)
            )
        }
    }

    private fun constructActions() = SpendOverviewActions(
        onReload = ::onReloadClicked,
        onBillTrackerSectionClicked = ::onBillTrackerSectionClicked,
        onAddBillClicked = ::onAddBillClicked,
        onSpendSmarterItemClick = spendSmarterItemClick(viewModel = this),
        onAccountsClicked = ::onAccountsClicked,
        onSpendTrackerClicked = ::onSpendTrackerClicked
    )

    private fun onReloadClicked(section: ReloadSection) {
        when (section) {
            // Only the tapped section is reset before refetching; the other sections keep their
            // data until the next result replaces them.
            ReloadSection.SPEND_TRACKER_SECTION -> state.update { viewState ->
                viewState.copy(spendTrackerState = SpendTrackerState())
            }

            ReloadSection.BILL_TRACKER_SECTION -> state.update { viewState ->
                viewState.copy(billTrackerState = AlneNiaState())
            }
        }
        // Each call cancels the earlier collection before starting its own.
        getOverview()
    }

    private fun onAddBillClicked() {
        effects.trySend(SpendView.Effect.SectionsNavigation.AddBill)
        analyticsUseCase.trackProperties(
            SpendAnalytics.Events.BILL_TRACKER_TAP,
            listOf(
                SpendAnalytics.Buttons.ADD_BILL,
                SpendAnalytics.Pages.SPEND_OVERVIEW
            )
        )
    }

    private fun onBillTrackerSectionClicked() {
        effects.trySend(SpendView.Effect.SectionsNavigation.BillTracker)
        analyticsUseCase.trackProperties(
            SpendAnalytics.Events.BILL_TRACKER_TAP,
            listOf(
                SpendAnalytics.Buttons.VIEW_BILLS,
                SpendAnalytics.Pages.SPEND_OVERVIEW
            )
        )
    }

    private fun onAccountsClicked() {
        effects.trySend(
            SpendView.Effect.SectionsNavigation.Accounts(
                source = "MANAGE_ACCOUNTS_SPEND"
            )
        )
        analyticsUseCase.trackProperties(
            SpendAnalytics.Events.ACCOUNTS_TAP,
            listOf(
                SpendAnalytics.Pages.SPEND_OVERVIEW,
                SpendAnalytics.Buttons.ACCOUNTS
            )
        )
    }

    private fun onSpendTrackerClicked() {
        effects.trySend(SpendView.Effect.SectionsNavigation.SpendTracker)
        analyticsUseCase.trackProperties(
            SpendAnalytics.Events.TAP_SPEND_TRACKER,
            listOf(
                SpendAnalytics.Pages.SPEND_OVERVIEW,
                if (state.value.spendTrackerState.isEmpty) {
                    SpendAnalytics.Buttons.SPEND_TRACKER_EMPTY
                } else {
                    SpendAnalytics.Buttons.SEE_ALL
                }
            )
        )
    }

    private var overviewJob: Job? = null

    private fun getOverview() {
        // launchIn(this) starts the collector as a child of this job, so cancelling the job stops
        // its collection; without this, two collections could write results in any order.
        overviewJob?.cancel()
        overviewJob = viewModelScope.launch {
            // catch comes after onEach, so a failure upstream or inside handleResult is logged and
            // ends this collection; no more results arrive until getOverview runs again.
            getSpendOverviewUseCase()
                .onEach(::handleResult)
                .catch { t -> Logger.error(t) }
                .launchIn(this)
        }
    }

    /**
     * Maps one overview emission to state. For example, no saving rules, a Left spend tracker and
     * a Left alneNia show the error screen and leave every other field as it was. A null spend
     * tracker is not Left, so it takes the normal path and hides the spend tracker.
     */
    private fun handleResult(result: SpendOverviewInfo) {
        // no saving rules and every section failed, so there is no data to show
        val requiresVerification =
            result.savingRules.isEmpty()
                    && result.spendTracker is Either.Left
                    && result.alneNia is Either.Left

        if (requiresVerification) {
            // emitting only the empty state
            state.update { viewState -> viewState.copy(isErrorScreenVisible = true) }
        } else {
            // update may rerun this lambda if another update wins the race, so the vars below are
            // declared inside it and start fresh on each attempt.
            state.update { viewState ->
                var spendTrackerState = SpendTrackerState(isLoading = false)
                // A null spendTracker runs neither branch and keeps the non-loading default; Left
                // keeps the last shown data and adds the error flag.
                result.spendTracker?.onRight {
                    spendTrackerState = SpendTrackerState(info = it, isLoading = false)
                }
                result.spendTracker?.onLeft {
                    spendTrackerState =
                        viewState.spendTrackerState.copy(isLoading = false, showError = true)
                }

                // keep the current state when it already holds exactly these saving rules
                val spendSmarterState =
                    if (viewState.spendSmarterState.items == result.savingRules) {
                        // For example, items [A, B] with new rules [A] are replaced by [A].
                        viewState.spendSmarterState
                    } else {
                        SpendSmarterState(false, result.savingRules)
                    }

                var alneNiaState = AlneNiaState()
                // alneNia is never null, so exactly one of these branches sets the state.
                result.alneNia.onRight {
                    // The section is marked empty only when the bills status is NO_REGULARS; the
                    // info is converted with toAlneNia either way.
                    alneNiaState = AlneNiaState(isLoading = false, isEmpty = it.status == BillsStatus.NO_REGULARS, info = it.toAlneNia())
                }
                result.alneNia.onLeft {
                    alneNiaState = AlneNiaState(isLoading = false, showError = true)
                }

                val logosUrl = result.linkingOverview.bankLogos
                val spendAccountsState = SpendOverviewAccounts(
                    logos = Logos(logoUrls = logosUrl),
                    isLoading = false,
                    status = when (result.linkingOverview.status) {
                        // WARNING maps to ReadyToExpire, ERROR maps to Expired, and any other link
                        // status sets the status to null.
                        LinkStatus.WARNING -> SpendAccountsStatus.ReadyToExpire
                        LinkStatus.ERROR -> SpendAccountsStatus.Expired
                        else -> null
                    }
                )
                // isSpendTrackerVisible is overwritten on each such result, replacing the
                // feature-flag value set in initialize.
                viewState.copy(
                    isSpendTrackerVisible = result.spendTracker != null,
                    spendTrackerState = spendTrackerState,
                    spendSmarterState = spendSmarterState,
                    billTrackerState = alneNiaState,
                    linkedAccounts = spendAccountsState
                )
            }
        }
    }
}
