package com.renterio.pockets.ui.list.save.helpers

import com.renterio.account.domain.models.InterestProducts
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
    private val accountRepository: AccountRepository,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val interestProductUseCase: InterestProductUseCase,
    private val isInterestEnabledUseCase: IsInterestEnabledUseCase,
    private val mmfPocketCardHelper: MmfPocketCardHelper,
    private val briteRenPocketCardHelper: BriteRenPocketCardHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Collectors and fetches run here, on Dispatchers.IO unless another dispatcher is injected.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)
    private val pocketsFlow: MutableStateFlow<List<SaveView.PocketListItem>> = MutableStateFlow(emptyList())
    private val pocketCardsFlow: MutableStateFlow<List<SaveCard>> = MutableStateFlow(emptyList())
    private val interestProductsFlow: MutableStateFlow<InterestProducts> =
        MutableStateFlow(InterestProducts(emptyList(), emptyList(), String()))
    private val accountLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val featuresLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val interestLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val stateFlow: MutableStateFlow<PocketsState> = MutableStateFlow(PocketsState(
        pockets = Pockets(),
        pocketCards = PocketCards(),
        balance = BalanceState(),
        isLoading = true,
        arePocketCardsLoading = true
    ))

    val state: StateFlow<PocketsState> = stateFlow.asStateFlow()
    /**
     * Collectors start before the fetches, but StateFlow keeps its latest value, so a flag cleared
     * early is still seen.
     */
    fun refresh() {
        updateLoadingState()
        updatePockets()

        mmfPocketCardHelper.fetchMmfAvailabilityStatus()
        briteRenPocketCardHelper.fetchBriteRenAvailabilityStatus()

        fetchAccounts()
        fetchFeatures()
        fetchInterestProducts()
    }

    private fun updateLoadingState() {
        // Loading until all three flags are false. For example, accounts and features done with
        // interest pending gives true.
        combine(accountLoading, featuresLoading, interestLoading) { accountLoading, featuresLoading, interestLoading ->
            val current = stateFlow.value
            // Copies the current state so the pockets written by updatePockets are kept. The empty
            // catch ends collection silently on error.
            stateFlow.value = current.copy(isLoading = accountLoading || (featuresLoading || interestLoading))
        }.catch { }
            .flowOn(dispatcher)
            .launchIn(scope)
    }

    private fun updatePockets() {
        // Only items is used; the other flows just trigger a re-emit when they change.
        combine(
            pocketsFlow,
            pocketCardsFlow,
            interestProductsFlow,
            mmfPocketCardHelper.state,
            briteRenPocketCardHelper.uiState
        ) { items, _, _, _, _ ->
            val current = stateFlow.value
            // Copying Pockets keeps onClick and recomputes footer from the new items.
            stateFlow.value = current.copy(pockets = current.pockets.copy(items = items))
        }.catch { }
            .flowOn(dispatcher)
            .launchIn(scope)
    }

    /**
     * The flags only go from true to false, so later refreshes never show loading again.
     */
    private fun fetchAccounts() {
        scope.launch(dispatcher) {
            accountLoading.value = false
        }
    }

    private fun fetchFeatures() {
        scope.launch(dispatcher) {
            featuresLoading.value = false
        }
    }

    private fun fetchInterestProducts() {
        scope.launch(dispatcher) {
            interestLoading.value = false
        }
    }
}
