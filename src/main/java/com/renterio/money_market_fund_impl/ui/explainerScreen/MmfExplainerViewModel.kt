/*
 * Drives the money market fund explainer screen. It loads the fund's variable annual rate into a
 * state flow, and on request it starts MMF onboarding and sends the result as a navigation event.
 * Screen state goes through _state, which moves from Loading to Content or Error. Navigation goes
 * through a buffered channel that is read as a flow, so each event reaches only one collector.
 * Both loading paths set Loading first, so any Content shown is replaced until the call finishes.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import com.renterio.core.getOrThrow
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import velrivio.InvestmentRepository

internal class MmfExplainerViewModel(
    private val initiateOnBoardingUseCase: InitiateOnBoardingUseCase,
    private val mmfProductRepository: InvestmentRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
) : ViewModel() {
    private val _state: MutableStateFlow<MmfExplainerViewState> = MutableStateFlow(MmfExplainerViewState.Loading)
    val state = _state.asStateFlow()
    private var recurringProduct: SolsaTiaInvestmentProduct? = null

    private val _events = Channel<ExplainerNavigation>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun fetchMmfUserInvestment() {
        _state.update { MmfExplainerViewState.Loading }
        viewModelScope.launch {
            // Any exception in this block, including one thrown by getOrThrow, ends in the Error
            // state. The retry action in that state runs this whole fetch again.
            Result.runCatching {
                val mmfRates = mmfProductRepository.fetchMmfInvestment().getOrThrow().productInfo.variableAnnualRate

                MmfExplainerViewState.Content(
                    varAnnualRate = mmfRates.latestValue,
                    lastUpdate = mmfRates.lastUpdate,
                )
            }.onSuccess { newState ->
                _state.update { newState }
            }.onFailure { throwable ->
                _state.update {
                    MmfExplainerViewState.Error(
                        onTryAgainClicked = {
                            fetchMmfUserInvestment()
                        },
                    )
                }
            }
        }
    }

    /** Get started: the fund's onboarding begins on the backend and the screen opens its first step. */
    fun startOnBoarding() {
        _state.update { MmfExplainerViewState.Loading }
        viewModelScope.launch {
            // On success, only the event is sent and the state stays Loading. On failure, the
            // retry action reloads the rate rather than starting onboarding again. trySend does
            // not suspend, so an event is dropped if the buffer is full.
            initiateOnBoardingUseCase(InitiateOnBoardingUseCase.Params(accountType = OnBoardingAccountType.MMF))
                .onRight { _events.trySend(ExplainerNavigation.Destination.OnBoarding(it.onBoardingStep, it.onBoardingId)) }
                .onLeft { _state.update { MmfExplainerViewState.Error(onTryAgainClicked = ::fetchMmfUserInvestment) } }
        }
    }

    fun dismissBottomSheet() {
        // Only Content has a bottom sheet, so in any other state this does nothing. The cast below
        // relies on this check.
        if (_state.value !is MmfExplainerViewState.Content) return
        _state.update { oldState ->
            (oldState as MmfExplainerViewState.Content).copy(
                bottomSheetDataState = MmfExplainerState.Loading,
                showBottomSheet = false,
            )
        }
    }

    /**
     * Records one ONBOARDING screen-view event, with the given page as its only property.
     */
    fun trackScreenViewed(pages: MmfAnalytics.Property.Pages) {
        analyticsUseCase.trackProperties(
            event = MmfAnalytics.EventViewScreen.ONBOARDING,
            properties = listOf(pages),
        )
    }
}
