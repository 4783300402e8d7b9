/*
 * Builds the pockets screen state by merging accounts, features, interest products and the states
 * of the two card helpers into one PocketsState exposed through state. refresh restarts two
 * collectors, one for the loading flags and one for the pocket data, then starts the card helpers'
 * status fetches and three fetch coroutines that feed the source flows. Because every source is a
 * StateFlow, the collectors always combine the latest value of each, whatever order the fetches
 * finish in. All work runs in the class's own scope on the injected dispatcher.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProducts
import com.renterio.config.models.Feature
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.pockets.ui.list.save.BalanceState
import com.renterio.pockets.ui.list.save.PocketCards
import com.renterio.pockets.ui.list.save.Pockets
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.pockets.ui.list.save.helpers.briteren.BriteRenPocketCardHelper
import com.renterio.pockets.ui.list.save.helpers.mmf.MmfPocketCardHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import statements.AccountRepository

class PocketsHelper(
    internal val accountRepository: AccountRepository,
    internal val getFeaturesUseCase: GetFeaturesUseCase,
    internal val interestProductUseCase: InterestProductUseCase,
    internal val isInterestEnabledUseCase: IsInterestEnabledUseCase,
    internal val mmfPocketCardHelper: MmfPocketCardHelper,
    internal val briteRenPocketCardHelper: BriteRenPocketCardHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Every collector and fetch below is launched here rather than in a caller's scope.
     */
    internal val scope: CoroutineScope = CoroutineScope(dispatcher)
    /**
     * Kept so a repeated refresh cancels the previous collector first, leaving only one of each
     * running.
     */
    private var loadingStateJob: Job? = null
    private var pocketsJob: Job? = null
    internal val pocketsFlow: MutableStateFlow<List<Account>> = MutableStateFlow(emptyList())
    internal val pocketCardsFlow: MutableStateFlow<List<Feature>> = MutableStateFlow(emptyList())
    /**
     * Empty lists and an empty string stand in until the products are fetched.
     */
    internal val interestProductsFlow: MutableStateFlow<InterestProducts> =
        MutableStateFlow(InterestProducts(emptyList(), emptyList(), String()))
    /**
     * The three flags start true, so the first combined emission reports loading.
     */
    internal val accountLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal val featuresLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal val interestLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Starts with the same empty, loading content as a fresh SaveViewState.
     */
    internal val stateFlow: MutableStateFlow<PocketsState> = MutableStateFlow(PocketsState(
        pockets = Pockets(),
        pocketCards = PocketCards(),
        balance = BalanceState(),
        isLoading = true,
        arePocketCardsLoading = true
    ))

    /**
     * Read-only view for consumers of the published state.
     */
    val state: StateFlow<PocketsState> = stateFlow.asStateFlow()
    /**
     * Collectors are restarted before the fetches start; earlier fetch coroutines are not
     * cancelled by a repeated call.
     */
    fun refresh() {
        updateLoadingState()
        updatePockets()

        // Their results reach the pocket list through the helpers' state and uiState flows
        // combined in updatePockets.
        mmfPocketCardHelper.fetchMmfAvailabilityStatus()
        briteRenPocketCardHelper.fetchBriteRenAvailabilityStatus()

        launchFetchAccounts()
        launchFetchFeatures()
        launchFetchInterestProducts()
    }

    private fun updateLoadingState() {
        loadingStateJob?.cancel()
        // Emits at once with the current flags, true, true and true before any fetch, and again on
        // every change.
        loadingStateJob = combine(accountLoading, featuresLoading, interestLoading) { accountLoading, featuresLoading, interestLoading ->
            // Updated in place, so the pockets that updatePockets writes at the same time are kept.
            // The empty catch ends collection silently on error.
            updateLoadingState(accountLoading, featuresLoading, interestLoading)
        }.catch { }
            .flowOn(dispatcher)
            .launchIn(scope)
    }

    private fun updatePockets() {
        // Every change of any of the five sources rebuilds the list from all of them.
        pocketsJob?.cancel()
        // The state and uiState of the two card helpers take part like the local flows, so a
        // status change in either helper rebuilds the pockets too.
        pocketsJob = combine(
            pocketsFlow,
            pocketCardsFlow,
            interestProductsFlow,
            mmfPocketCardHelper.state,
            briteRenPocketCardHelper.uiState
        ) { accounts, features, products, mmfState, briteRenState ->
            updatePockets(accounts, features, products, mmfState, briteRenState)
        }.catch { }
            .flowOn(dispatcher)
            .launchIn(scope)
    }

    /**
     * The three fetches run concurrently, each in its own coroutine.
     */
    private fun launchFetchAccounts() {
        scope.launch(dispatcher) {
            fetchAccounts()
        }
    }

    private fun launchFetchFeatures() {
        scope.launch(dispatcher) {
            fetchFeatures()
        }
    }

    private fun launchFetchInterestProducts() {
        scope.launch(dispatcher) {
            fetchInterestProducts()
        }
    }
}
