/*
 * Drives the savings-list card for this product. It collects an operational-status flow, records
 * each status, and then loads the user's balance, loads the product details or just ends loading.
 * Every result is written into one MutableStateFlow of BriteRenState, which is exposed read-only
 * as uiState, so callers observe the card rather than request it. Two jobs run on the helper's own
 * scope: one collects the status and one runs the repository fetch. Each is cancelled before it is
 * replaced. Nothing starts until fetchBriteRenAvailabilityStatus, the only public method, is
 * called.
 */
package com.renterio.pockets.ui.list.save.helpers.briteren

import analytics.tracking.AnalyticsTracker
import app.isa.BriteRenStatusFetcher
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.utilities.Amount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class BriteRenPocketCardHelper(
    private val repository: BriteRenRepository,
    private val operationalStatusUseCase: BriteRenStatusFetcher,
    internal val analyticsUseCase: AnalyticsTracker,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Status collection and all fetches are launched here, on the injected dispatcher, which is IO
     * unless another is passed.
     */
    internal val scope = CoroutineScope(dispatcher)

    /**
     * Holds whichever repository fetch is in flight, either balance or details, so the next status
     * can cancel it.
     */
    private var fetchJob: Job? = null
    private var statusJob: Job? = null

    /**
     * Writes go through update, whose compare-and-set retry keeps concurrent copy-based changes
     * from overwriting each other.
     */
    internal val state = MutableStateFlow(BriteRenState())
    val uiState = state.asStateFlow()

    fun fetchBriteRenAvailabilityStatus() {
        // Each refresh restarts the status collection, so an earlier one can't hand in a status
        // after the newer one's.
        statusJob?.cancel()
        statusJob = scope.launch {
            // Each ISA fetch below runs in its own coroutine on scope; a newer status emission
            // cancels the fetch started for the previous status.
            operationalStatusUseCase.fetchStatus()
                .collectLatest { operationalStatusEither ->
                    operationalStatusEither.onRight {
                        onAvailabilityStatus(it)
                    }
                    operationalStatusEither.onLeft {
                        onAvailabilityFailure(it)
                    }
                }
        }
    }

    /**
     * Routes a status to a single fetch path. Each path ends by clearing isLoading, unless its job
     * is cancelled first.
     */
    private fun onAvailabilityStatus(status: BriteRenOperationalAvailabilityStatus) {
        fetchJob?.cancel()
        // The status is written before any fetch, so observers see the new status while the card
        // still holds its previous value.
        state.update { it.copy(status = status) }
        when (status) {
            BriteRenOperationalAvailabilityStatus.ACTIVE -> {
                // Only this path produces an Active card with an amount.
                fetchBriteRenUserBalanceDetails(status)
            }
            BriteRenOperationalAvailabilityStatus.PENDING_CHECKS,
            BriteRenOperationalAvailabilityStatus.NEEDS_DATA,
            BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED -> {
                // These three statuses all take the details path and end with an Inactive card.
                fetchBriteRenDetails()
            }
            BriteRenOperationalAvailabilityStatus.FORBIDDEN -> {
                // No fetch is made here, so pocketCard and details keep whatever earlier state
                // held, which is null at first.
                state.update { it.copy(isLoading = false, status = status) }
            }
        }
    }

    /**
     * The last status and card are left in place; only the loading flag is cleared.
     */
    private fun onAvailabilityFailure(failure: Failure) {
        Logger.d(failure.toString())
        state.update { it.copy(isLoading = false) }
    }

    private fun fetchBriteRenDetails() {
        fetchJob = scope.launch {
            repository.getDetails().apply {
                onRight { onDetailsLoaded(it) }
                onLeft { onDetailsFailure(it) }
            }
        }
    }

    /**
     * userBalanceDetails is not touched, so a value from an earlier ACTIVE status stays in the
     * state.
     */
    private fun onDetailsLoaded(details: BriteRenDetails) {
        state.update { old ->
            old.copy(
                details = details,
                pocketCard = SaveCard.AerCard.Inactive(
                    title = details.title,
                    subtitle = details.subtitle,
                    aer = details.interest,
                    iconUrl = details.iconUrl,
                    id = "inactive-cash-isa-card-id"
                ),
                isLoading = false
            )
        }
    }

    private fun onDetailsFailure(failure: Failure) {
        Logger.d(failure.toString())
        state.update { it.copy(isLoading = false) }
    }

    /**
     * The status is passed in and captured, so the amount depends on the status at launch rather
     * than the one current when the result arrives.
     */
    private fun fetchBriteRenUserBalanceDetails(status: BriteRenOperationalAvailabilityStatus) {
        fetchJob = scope.launch {
            repository.getUserBalanceDetails().apply {
                onRight { details ->
                    state.update { old ->
                        val balance = when (status) {
                            // The card shows the future figure of the balance.
                            BriteRenOperationalAvailabilityStatus.ACTIVE -> details.balance.future
                            else -> Amount.defaultAmount()
                        }

                        // details is taken from the balance response, so it matches the card. The
                        // card id is the subscription id, unlike the fixed id of the Inactive
                        // card.
                        old.copy(
                            userBalanceDetails = details,
                            details = details.details,
                            pocketCard = SaveCard.AerCard.Active(
                                title = details.details.title,
                                subtitle = details.details.subtitle,
                                aer = details.details.interest,
                                amount = balance,
                                iconUrl = details.details.iconUrl,
                                id = details.subscriptionId
                            ),
                            isLoading = false
                        )
                    }
                }
                onLeft { onBalanceFailure(it) }
            }
        }
    }

    /**
     * The card and status stay as they were; only loading ends.
     */
    private fun onBalanceFailure(failure: Failure) {
        Logger.d(failure.toString())
        state.update { it.copy(isLoading = false) }
    }
}
