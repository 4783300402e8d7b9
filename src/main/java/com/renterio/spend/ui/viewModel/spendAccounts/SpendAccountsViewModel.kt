/*
 * Drives the spend accounts screen by loading linked accounts and recent transactions into one
 * state flow, sending one-off navigation effects through a shared flow, and recording analytics
 * for taps. The init block starts an accounts collection, a transactions fetch and a spotlight
 * check. Each of these writes only its own part of the state through update, so they can finish in
 * any order. Click handlers live inside the state and call back into the same load and refresh
 * methods to retry or to hide the spotlight.
 */
package com.renterio.spend.ui.viewModel.spendAccounts

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.repository.ConnectionStateSource
import app.banking.repository.TransactionDataSource
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.spend.ui.analytics.SpendAccountsAnalytics.Buttons
import com.renterio.spend.ui.analytics.SpendAccountsAnalytics.Events
import com.renterio.spend.ui.analytics.SpendAccountsAnalytics.Pages
import com.renterio.spend.ui.models.OnClickEvent
import com.renterio.spend.ui.models.SpendAccounts
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.models.SpendAccountsView.Effect
import com.renterio.spend.ui.models.SpendAccountsView.Effect.Navigation
import com.renterio.spend.ui.models.SpendTransactions
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * source is not used for loading; it is only forwarded unchanged to the institutions navigation
 * effect.
 */
internal class SpendAccountsViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val linksRepository: ConnectionStateSource,
    private val transactionsRepository: TransactionDataSource,
    private val sharedPreferences: SharedPrefsRepository,
    private val source: String,
) : ViewModel() {
    /**
     * These handlers reference effects and state, which are declared below; that works because the
     * lambdas run only on a click, after construction has finished.
     */
    private val mutableState: MutableStateFlow<SpendAccountsView.State> =
        MutableStateFlow(
            SpendAccountsView.State(
                spendSmarterState = SpendSmarterState(false),
                onClickEvent =
                    OnClickEvent(
                        onItemClicked = { accountId, isRelinkRequired ->
                            if (isRelinkRequired) {
                                // Only the relink case is tracked, but navigation to the account
                                // details happens on every item tap.
                                analyticsUseCase.trackProperties(
                                    Events.ACCOUNT_RELINK_TAP,
                                    listOf(Pages.ACCOUNTS, Buttons.ACCOUNT_RELINK),
                                )
                            }
                            effects.emitInScope(
                                viewModelScope,
                                Navigation.AccountDetails(accountId),
                            )
                        },
                        onLinkOrAddAccountClick = {
                            effects.emitInScope(
                                viewModelScope,
                                Navigation.Institutions(source),
                            )
                            analyticsUseCase.trackProperties(
                                Events.ADD_ACCOUNT_BALANCE_TAP,
                                listOf(Pages.ACCOUNTS, Buttons.ADD_ACCOUNT_BALANCE),
                            )

                            if (state.value.showSpotlight) {
                                // The flag is written only while the spotlight is showing, so
                                // repeat taps skip the write; the refresh then reads the stored
                                // flag back into showSpotlight.
                                sharedPreferences.setBoolean(SPEND_LINK_BUTTON_SPOTLIGHT_KEY, true)
                                refreshSpotlight()
                            }
                        },
                        onAccountsReloadClick = { getExternalAccounts() },
                        onTransactionsReloadClick = { loadTransactions() },
                        onLatestTransactionsSeeAllClick = {
                            effects.emitInScope(viewModelScope, Navigation.LatestTransactions)
                            analyticsUseCase.trackProperties(
                                Events.SEE_ALL_LATEST_TRANSACTIONS_TAP,
                                listOf(Pages.ACCOUNTS, Buttons.SEE_ALL_LATEST_TRANSACTIONS),
                            )
                        },
                        onSpotlightDismissed = {
                            sharedPreferences.setBoolean(SPEND_LINK_BUTTON_SPOTLIGHT_KEY, true)
                            refreshSpotlight()
                        },
                    ),
            ),
        )

    val state = mutableState.asStateFlow()

    /**
     * No replay is configured, so an effect emitted while nothing collects effectsFlow never
     * reaches a later collector.
     */
    private val effects = MutableSharedFlow<Effect>()
    val effectsFlow = effects.asSharedFlow()

    /**
     * Holds the running accounts collection so that a reload can cancel it.
     */
    private var accountsJob: Job? = null

    /**
     * This block must stay below the property declarations, since initializers and init blocks run
     * in source order and these calls use mutableState, effects and accountsJob.
     */
    init {
        getExternalAccounts()
        loadTransactions()
        refreshSpotlight()
    }

    /**
     * The collection lasts until the next reload or the end of viewModelScope, so later account
     * emissions keep updating the state. distinctUntilChanged skips results equal to the previous one.
     */
    private fun getExternalAccounts() =
        viewModelScope.launch {
            // Loading shows again on each reload, and the first emission from the flow replaces it
            // with either items or an error.
            mutableState.update {
                it.copy(accounts = SpendAccounts(loading = true))
            }
            (linksRepository.observeState() as Flow<Either<Failure, List<LinkedAccountLite>>>)
                .distinctUntilChanged()
                .collect { result ->
                    result.onRight { accounts ->
                        mutableState.update { it.copy(accounts = SpendAccounts(items = accounts)) }
                    }
                    // An error replaces any list on screen, and because collection continues, a
                    // later successful emission brings the items back.
                    result.onLeft {
                        mutableState.update { it.copy(accounts = SpendAccounts(showError = true)) }
                    }
                }
        }.also { job ->
            accountsJob?.cancel()
            // Cancelling the previous job leaves a single collector writing accounts after a retry
            // tap.
            accountsJob = job
        }

    private fun loadTransactions() {
        // Loading is set before the launch, and this method keeps no job, so two quick reload taps
        // run two fetches and whichever finishes last decides the state.
        mutableState.update { it.copy(transactions = SpendTransactions(loading = true)) }
        viewModelScope.launch {
            transactionsRepository
                .fetchTransactions(3, 0, null)
                .onSuccessSuspended { transactions ->
                    mutableState.update {
                        // Each result builds a fresh SpendTransactions, which drops the loading
                        // flag set by the earlier update.
                        it.copy(
                            transactions =
                                SpendTransactions(
                                    items = transactions,
                                ),
                        )
                    }
                }.onFailureSuspended {
                    mutableState.update { it.copy(transactions = SpendTransactions(showError = true)) }
                }
        }
    }

    // The spotlight stays visible until the add-account button was tapped or the hint dismissed.
    private fun refreshSpotlight() {
        mutableState.update {
            // For example, after either handler stores true, this yields showSpotlight = false,
            // and a new instance reads the same stored value in init.
            it.copy(showSpotlight = !sharedPreferences.getBoolean(SPEND_LINK_BUTTON_SPOTLIGHT_KEY))
        }
    }

    companion object {
        /**
         * This key is stored as true once the add-account button is tapped or its spotlight is
         * dismissed, and refreshSpotlight negates it.
         */
        const val SPEND_LINK_BUTTON_SPOTLIGHT_KEY = "spend_add_account_button_viewed"
    }
}
