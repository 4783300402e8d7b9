/*
 * Backs the success screen shown after a money market fund account is created, and starts loading
 * as soon as it is constructed. It fetches the fund product and its operational status in
 * parallel, then merges both into one screen state. If either request fails, the state shows an
 * error whose retry repeats the whole load. The state also carries click callbacks that send
 * navigation events through a channel. Close always sends the no-success event, and the CTA sends
 * a deposit event only when the status is ACTIVE.
 */
package com.renterio.money_market_fund_impl.ui.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposits.status.MmfAvailabilityService
import app.resources2.AppStrings
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import velrivio.InvestmentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MmfAccountCreatedSuccessViewModel(
    private val mmfProductRepository: InvestmentRepository,
    private val getMmfOperationalStatusUseCase: MmfAvailabilityService,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Stays FORBIDDEN until the status request succeeds, so until then the CTA sends the
     * no-success event.
     */
    private var availabilityStatus: MmfOperationalAvailabilityStatus = MmfOperationalAvailabilityStatus.FORBIDDEN
    private lateinit var investmentProduct: SolsaTiaInvestmentProduct
    private val _state = MutableStateFlow(
        SuccessState2(
            onCloseClicked = {
                _events.trySend(NoSuccessState.INSTANCE)
            },
            onCtaClicked = {
                if (::investmentProduct.isInitialized) {
                    // With the default rendezvous channel, trySend delivers only if a collector is
                    // waiting at that moment; otherwise the event is dropped without suspending.
                    _events.trySend(
                        if (availabilityStatus == MmfOperationalAvailabilityStatus.ACTIVE) DepositState(investmentProduct.id) else NoSuccessState.INSTANCE
                    )
                }
            },
        )
    )
    val state: StateFlow<SuccessState2> get() = _state.asStateFlow()

    private val _events = Channel<SuccessState>()
    val events = _events.receiveAsFlow()


    init {
        getMmfDetails()
    }
    private fun getMmfDetails() {
        viewModelScope.launch {
            // Only the loading flag changes here; a previous error stays in state until the new
            // result clears or replaces it.
            _state.update { it.copy(isLoading = true) }
            // Both requests are started at once so they run concurrently
            val investmentProductRequest =
                async { mmfProductRepository.fetchSolsaTiaProduct() }
            val mmfAvailabilityStatusRequest =
                async { getMmfOperationalStatusUseCase.getStatus() }

            // A product failure is passed on unchanged, and the status result is then never read.
            val result = when (val productResult = investmentProductRequest.await()) {
                is Either.Right -> {
                    val mmfProduct = productResult.value
                    investmentProduct = mmfProduct
                    // A status failure passes through map unchanged as a Left, so product success
                    // plus status failure still ends in the error state.
                    mmfAvailabilityStatusRequest.await().map { status ->
                        availabilityStatus = status
                        // Copying the current state keeps the click callbacks; ACTIVE picks the
                        // deposit label and any other status picks the done label.
                        state.value.copy(
                            variableAnnualRate = mmfProduct.variableAnnualRate.latestValue,
                            fundName = mmfProduct.underlyingName,
                            pocketName = mmfProduct.displayName,
                            isLoading = false,
                            ctaTextRes = if (status == MmfOperationalAvailabilityStatus.ACTIVE) AppStrings.mmf_deposit else AppStrings.doneKey,
                            error = null,
                        )
                    }
                }
                is Either.Left -> productResult
            }
            // The built state replaces the whole state, which clears any earlier error.
            result.onRight { newState ->
                _state.update { newState }
                analyticsUseCase.trackProperties(
                    event = MmfAnalytics.EventViewScreen.ONBOARDING_SUCCESS,
                    properties = listOf(MmfAnalytics.Property.Pages.POCKET_SUCCESS_SCREEN)
                )
            }
            result.onLeft {
                onError(it)
            }
        }
    }

    private fun onError(failure: Failure) {
        _state.update {
            // Earlier loaded fields are kept, and retry reruns the full concurrent load.
            it.copy(
                isLoading = false,
                error = ErrorState(
                    onTryAgainClicked = {
                        getMmfDetails()
                    },
                ),
            )
        }
        analyticsUseCase.trackProperties(
            event = MmfAnalytics.EventViewScreen.ONBOARDING_FAIL,
            properties = listOf(MmfAnalytics.Property.Pages.POCKET_FAIL_SCREEN)
        )
    }
}
