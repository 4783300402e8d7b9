/*
 * Loads data for a pocket details screen into a caller-owned MutableStateFlow. The path depends on
 * viewMode. Account mode observes one account and, for each emission, updates edit visibility and
 * rebuilds the pocket with interest products and a withdraw badge. Dismiss mode fetches an MMF
 * investment and passes it to MmfInvestmentHandler. getVrpBannerStatus separately watches the VRP
 * status. When the MMF recurring order feature is on, it looks up an order through
 * OverviewUpdateHandler; otherwise it sets the activity banner itself. All work runs in the
 * caller's scope, and interestJob is the only mutable field.
 */
package com.renterio.pockets.ui.details

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.stocks.instrument.ui.viewmodel.OverviewUpdateHandler
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import velrivio.InvestmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.evletix.data.SolsaTiaRepository
import app.resources2.AppStrings
import statements.AccountRepository

class PocketStateHelper(
    private val interestProductUseCase: InterestProductUseCase,
    private val accountRepository: AccountRepository,
    private val mmfProductRepository: InvestmentRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val getVrpStatusUseCase: GetVrpStatusUseCase,
    private val configRepository: ConfigRepository,
    private val recurringOrdersRepository: SolsaTiaRepository,
    internal val viewMode: DetailsAction
) {
    /**
     * Holds the latest interest fetch so the next account emission can cancel it first, stopping
     * an older fetch from writing its pocket after a newer one.
     */
    private var interestJob: Job? = null
    /**
     * In Account mode the launched coroutine stays suspended in collect for as long as the account
     * flow keeps emitting.
     */
    fun invoke(
        scope: CoroutineScope,
        state: MutableStateFlow<PocketDetailsState>,
        effect: MutableSharedFlow<PocketUiEvent>
    ) {
        scope.launch {
            when (viewMode) {
                is DetailsAction.Account -> {
                    // Emissions that getRightOrNull turns into null are dropped, so the state
                    // changes only for accounts that actually arrived.
                    accountRepository.observeAccount(viewMode.id)
                        .map { it.getRightOrNull() }
                        .filterNotNull()
                        .onEach { account: Account ->
                            state.update { it.copy(isEditVisible = !account.isPrimary) }
                            // Primary accounts hide the edit action. The interest fetch runs in
                            // its own job, so collection carries on without waiting for it.
                            getInterestProducts(
                                scope = scope,
                                state = state,
                                account = account
                            )
                        }.onStart {
                            // NoAction is emitted once, when collection starts and before any
                            // account is delivered.
                            effect.emitInScope(scope, PocketUiEvent.NoAction)
                        }.collect()
                }

                is DetailsAction.Dismiss -> {
                    getMmfInformation(state, scope)
                }
            }
        }
    }

    private suspend fun getMmfInformation(
        state: MutableStateFlow<PocketDetailsState>,
        scope: CoroutineScope
    ) {
        // Only a successful fetch reaches MmfInvestmentHandler; a failed one leaves the state
        // untouched.
        mmfProductRepository.fetchMmfInvestment()
            .onRight(MmfInvestmentHandler(this, state, scope))
    }

    private fun getInterestProducts(
        scope: CoroutineScope,
        state: MutableStateFlow<PocketDetailsState>,
        account: Account
    ) {
        // Cancels an in-flight fetch for the previous account emission before the replacement
        // starts.
        interestJob?.cancel()
        interestJob = scope.launch {
            interestProductUseCase().onRight {
                // The pocket and badge are replaced together. An account with interest gets the
                // withdrawal-times label with an info icon; any other account gets the
                // instant-withdrawals label without one.
                state.update { detailsState ->
                    detailsState.copy(
                        pocket = account.fromAccount(
                            interestProducts = it.supportedInterestTypes
                        ),
                        withdrawBadge = if (account.isAccountWithInterest) {
                            WithdrawBadge(
                                labelId = AppStrings.pocket_withdrawalTimesTitle,
                                shouldShowInfoIcon = true
                            )
                        } else {
                            WithdrawBadge(
                                labelId = AppStrings.instantWithdrawalsKey,
                                shouldShowInfoIcon = false
                            )
                        }
                    )
                }
            }
        }
    }

    fun getVrpBannerStatus(scope: CoroutineScope, productId: String, state: MutableStateFlow<PocketDetailsState>) {
        // The outer coroutine only calls launchIn, which starts collection in a separate job, so
        // the outer one finishes at once.
        scope.launch {
            getVrpStatusUseCase.observeVrpStatus(shouldCheckPocketBanner = true)
                .onEach { vrpStatus ->
                    onVrpStatusResponse(vrpStatus == VrpBannerStatus.VISIBLE, productId, state)
                }.catch {
                    // An error is logged and treated as a hidden banner. After catch the flow
                    // ends, so no later statuses are observed.
                    Logger.d(it)
                    onVrpStatusResponse(false, productId, state)
                }.launchIn(scope)
        }
    }

    private suspend fun onVrpStatusResponse(isVisible: Boolean, productId: String, state: MutableStateFlow<PocketDetailsState>) {
        // The feature flag is fetched again for every status emission.
        if (hasMmfSolsaTiaFeature()) {
            fetchMmfSolsaTia(productId, state, isVisible)
        } else {
            // Without the feature, a hidden status changes nothing, so a banner shown earlier is
            // not cleared.
            if (isVisible) {
                state.update { it.copy(shouldShowVrpBanner = true, banner = PocketDetailsDestination.ActivityDestination.INSTANCE) }
            }
        }
    }

    private suspend fun fetchMmfSolsaTia(productId: String, state: MutableStateFlow<PocketDetailsState>, isVisible: Boolean) {
        val solsaTia = recurringOrdersRepository.getOrder(productId)
        // Only one of the two handlers runs, depending on whether the order lookup succeeded.
        solsaTia.onRight(OverviewUpdateHandler(this, state, isVisible, 1))
        solsaTia.onLeft(FailureHandler(1))
    }

    /**
     * A failed feature fetch counts the feature as off.
     */
    private suspend fun hasMmfSolsaTiaFeature(): Boolean =
        configRepository.fetchFeatures().getRightOrNull()?.contains(Feature.MMF_RECURRING_ORDER) ?: false
}
