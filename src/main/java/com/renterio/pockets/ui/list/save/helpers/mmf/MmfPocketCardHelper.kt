/*
 * Builds the money-market-fund pocket card for the save list and publishes it, with loading state,
 * through a read-only StateFlow. A call to fetchMmfAvailabilityStatus fetches the fund's
 * operational status on the injected dispatcher and stores it. Unless the status is FORBIDDEN, it
 * then fetches the user's investment in a second coroutine and turns it into an inactive or active
 * card. Each path ends by clearing isLoading: after a card is built, on FORBIDDEN, or on a failure
 * from either fetch. Every change goes through update with copy, so each write keeps the fields it
 * does not set.
 */
package com.renterio.pockets.ui.list.save.helpers.mmf

import analytics.tracking.AnalyticsTracker
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.pockets.R
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.utilities.Amount
import velrivio.InvestmentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.deposits.status.MmfAvailabilityService

class MmfPocketCardHelper(
    private val mmfProductRepository: InvestmentRepository,
    private val getMmfOperationalStatusUseCase: MmfAvailabilityService,
    internal val analyticsUseCase: AnalyticsTracker,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Coroutines run on the constructor dispatcher, which is IO unless a caller passes another
     * one.
     */
    internal val scope = CoroutineScope(dispatcher)
    /**
     * Starts from the MmfState defaults, so observers see loading with FORBIDDEN status until the
     * first result arrives.
     */
    private val stateFlow = MutableStateFlow(MmfState())
    val state = stateFlow.asStateFlow()

    /**
     * Each call launches a new coroutine, so overlapping calls can run together and the last
     * update to finish wins.
     */
    fun fetchMmfAvailabilityStatus() {
        scope.launch {
            val result = getMmfOperationalStatusUseCase.getStatus()
            result.onRight(::handleStatus)
            result.onLeft(::handleFailure)
        }
    }

    /**
     * The status is written first, so observers get it while the detail fetch is still loading.
     */
    private fun handleStatus(status: MmfOperationalAvailabilityStatus) {
        stateFlow.update { state -> state.copy(status = status) }

        // FORBIDDEN ends the flow here: no card is built, and pocketCard keeps whatever it already
        // held.
        if (status == MmfOperationalAvailabilityStatus.FORBIDDEN) {
            stateFlow.update { state ->
                state.copy(isLoading = false)
            }
        }

        // Every other status, FROZEN included, needs the investment data, which is fetched in a
        // second coroutine.
        if (status != MmfOperationalAvailabilityStatus.FORBIDDEN) {
            fetchMmfDetails(status)
        }
    }

    /**
     * Both fetches share this handler; it stops loading but leaves status, card and investment as
     * they were.
     */
    private fun handleFailure(failure: Failure) {
        Logger.d(failure.toString())
        stateFlow.update { failState ->
            failState.copy(isLoading = false)
        }
    }

    /**
     * The status is passed in rather than read from state, so the card matches the status that
     * started this fetch.
     */
    private fun fetchMmfDetails(status: MmfOperationalAvailabilityStatus) {
        scope.launch {
            val result = mmfProductRepository.fetchMmfInvestment()
            result.onRight { data ->
                when(status) {
                    // A frozen fund's card is inactive and shows only the rate, with no
                    // balance or status text.
                    MmfOperationalAvailabilityStatus.FROZEN -> {
                        SaveCard.VariableRateCard.Inactive(
                            titleRes = R.string.pockets_plumInterest,
                            varAnnualRate = data.productInfo.variableAnnualRate.latestValue
                        ).also { pocketCard ->
                            stateFlow.update { state ->
                                state.copy(
                                    pocketCard = pocketCard
                                )
                            }
                        }
                    }
                    else -> {
                        // Only an available fund shows its balance on the card
                        val futureAvailableBalance = when (status) {
                            // Only ACTIVE passes a balance, defaulting when missing; every
                            // other status passes null.
                            MmfOperationalAvailabilityStatus.ACTIVE ->
                                data.stats.futureAvailableBalance ?: Amount.defaultAmount()
                            else -> null
                        }
                        // This uses the same fallback as above for every status, but it only feeds
                        // the ACTIVE subtitle; a balance of 12.5 gives easy-access text and 0.0
                        // gives the deposit prompt.
                        val availableBalance = data.stats.futureAvailableBalance ?: Amount.defaultAmount()
                        // Pending checks and missing data get their own text and no balance; any
                        // other status that reaches here gets easy-access text.
                        val cardText = when (status) {
                            MmfOperationalAvailabilityStatus.ACTIVE ->
                                if (availableBalance.amount > 0.0) R.string.pockets_easyAccess
                                else R.string.pockets_makeDeposit
                            MmfOperationalAvailabilityStatus.PENDING_CHECKS -> R.string.pockets_mmfProcessingDetails
                            MmfOperationalAvailabilityStatus.NEEDS_DATA -> R.string.pockets_mmfMoreInfoNeeded
                            else -> R.string.pockets_easyAccess
                        }
                        SaveCard.VariableRateCard.Active(
                            id = data.productInfo.id,
                            titleRes = R.string.pockets_plumInterest,
                            subtitleRes = cardText,
                            varAnnualRate = data.productInfo.variableAnnualRate.latestValue,
                            amount = futureAvailableBalance
                        ).also { pocketCard ->
                            stateFlow.update { state ->
                                state.copy(
                                    pocketCard = pocketCard
                                )
                            }
                        }
                    }
                }
                // This runs after either card branch, so the investment is stored and loading ends
                // once the card is set.
                stateFlow.update { state ->
                    state.copy(
                        userInvestment = data,
                        isLoading = false
                    )
                }
            }
            // A failed detail fetch keeps the status stored earlier but builds no card.
            result.onLeft(::handleFailure)
        }
    }
}
