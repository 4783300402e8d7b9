/*
 * Drives the start-subscription screen. On creation it loads subscription details from the
 * repository into the state flow and checks a feature flag that can emit an effect disabling
 * transitions. Screen state lives in a MutableStateFlow, exposed read-only as stateFlow, while
 * navigation and other one-off effects go through a Channel read as effectFlow. Each fetched
 * result is applied by SubscriptionDetailsCallback in mode 1, which reads the internal fields and
 * may call setCasualName. The next destination after subscribing is chosen from the upsell source
 * held in subscriptionDetails.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.ProvidePaidInterestPocketUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.getOrElse
import com.renterio.core.onRight
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.view.models.StartSubscriptionView
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker
import subscription.data.SubscriptionRepository

internal class StartSubscriptionViewModel(
    internal val subscriptionDetails: StartSubscriptionDetails,
    private val getUserCasualNameUseCase: GetUserCasualNameUseCase,
    private val providePaidInterestPocketUseCase: ProvidePaidInterestPocketUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
    private val subscriptionRepository: SubscriptionRepository,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    internal val _state: MutableStateFlow<StartSubscriptionView.State>,
    private val effects: Channel<StartSubscriptionView.Effect>,
) : ViewModel()
{
    private val state = _state
    val stateFlow = state.asStateFlow()

    val effectFlow = effects.receiveAsFlow()

    /**
     * Both loads start as soon as the view model is built. Each call of initialize() starts
     * another fetch collection and another flag check in addition to these.
     */
    init {
        fetchSubscriptionDetails()

        resolveTransitionsVisibility()
    }

    fun initialize() {
        fetchSubscriptionDetails()
        resolveTransitionsVisibility()
    }

    private fun resolveTransitionsVisibility() {
        // An effect is sent only when the flag is true; when it is false, nothing goes to the
        // channel.
        viewModelScope.launch {
            val isConfirmationEnabled = confirmationEnabled()
            if(isConfirmationEnabled) {
                // send suspends this coroutine while the channel has no room. The trySend calls in
                // navigateBySource do not wait; they return a failed result instead.
                effects.send(StartSubscriptionView.Effect.DisableTransitions)
            }
        }
    }

    private suspend fun confirmationEnabled(): Boolean = getFeaturesUseCase.isConfirmationEnabled()

    private fun fetchSubscriptionDetails() {
        viewModelScope.launch {
            // collect keeps running for as long as the repository flow emits, so each later
            // emission rewrites the state again. The collection ends when viewModelScope is
            // cancelled.
            subscriptionRepository.fetch().collect { result ->
                // Each fetched subscription is applied to the screen state
                result.onRight(SubscriptionDetailsCallback(this@StartSubscriptionViewModel, 1))
            }
        }
    }

    /**
     * Maps the upsell source that opened the screen to the next destination. Several sources share
     * one destination, and INTEREST first needs an asynchronous pocket lookup. Any source not
     * listed falls through to navigateToMain, which also records a tap event.
     */
    fun navigateBySource() {
        when (subscriptionDetails.source) {
            SubscriptionUpsellSource.CASH_ISA_POCKET, SubscriptionUpsellSource.CASH_ISA_RECURRING_ORDER ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.BriteRenEvleTix)
            SubscriptionUpsellSource.INTEREST -> navigateToCreateInterestPocket()
            SubscriptionUpsellSource.INVESTING -> effects.trySend(StartSubscriptionView.Effect.Navigation.FundsOnboarding)
            SubscriptionUpsellSource.FUNDS_BRACKET_1 ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.GoBackFundInstrument)
            SubscriptionUpsellSource.ETFS_BRACKET_1, SubscriptionUpsellSource.ETFS_BRACKET_2 ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.EtfUpsell)
            SubscriptionUpsellSource.STOCKS_BRACKET_1 ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.Stocks.BuyStockOrder)
            SubscriptionUpsellSource.RECURRING_ORDERS, SubscriptionUpsellSource.STOCKS_RECURRING_ORDER ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.Stocks.RecurringBuyStockOrder)
            SubscriptionUpsellSource.STOCKS_ON_BOARDING ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.Stocks.StocksOnboarding)
            SubscriptionUpsellSource.MMF_ONBOARDING ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.Stocks.MmfOnboarding)
            SubscriptionUpsellSource.PRICE_ALERTS -> effects.trySend(StartSubscriptionView.Effect.Navigation.PriceAlerts)
            SubscriptionUpsellSource.POCKET_CONVERSION ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.PocketConversion)
            SubscriptionUpsellSource.MMF_RECURRING_ORDER ->
                effects.trySend(StartSubscriptionView.Effect.Navigation.MmfEvleTix)
            else -> navigateToMain()
        }
    }


    //region Actions
    fun navigateToCreateInterestPocket() {
        // CreatePocket is sent only after runPaidInterestPocket returns, carrying its result. If
        // that call throws, no navigation effect is sent.
        viewModelScope.launch {
            val interestAccount = providePaidInterestPocketUseCase.runPaidInterestPocket()
            effects.send(StartSubscriptionView.Effect.Navigation.CreatePocket(interestAccount))
        }
    }

    fun navigateToMain() {
        // The tap is tracked only in Normal state, because the plan type is read from that state.
        // GoNext is sent either way.
        if (state.value is StartSubscriptionView.State.Normal) {
            val planType = (state.value as StartSubscriptionView.State.Normal).subscriptionDetails.planType
            analyticsUseCase.track(
                SubscriptionAnalytics.Events.TAP,
                listOf(
                    SubscriptionAnalytics.PlanProperty.fromPlanType(planType),
                    SubscriptionAnalytics.Pages.SUB_SUCCESS,
                    SubscriptionAnalytics.Buttons.CONTINUE
                )
            )
        }
        effects.trySend(StartSubscriptionView.Effect.Navigation.Main.GoNext)
    }
    //endregion

    internal fun setCasualName() {
        viewModelScope.launch {
            val casualName = getUserCasualNameUseCase()
            // The lambda casts the current state to Normal, so the state must still be Normal when
            // update runs; the callback checks this before calling. copy(casualName) fills
            // Normal's first constructor parameter by position.
            _state.update { (it as StartSubscriptionView.State.Normal).copy(casualName) }
        }
    }
}
