package com.renterio.subscription_impl.view.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.ProvidePaidInterestPocketUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.getOrElse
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
import subscription.data.SubscriptionRepository

class StartSubscriptionViewModel(
    private val subscriptionDetails: StartSubscriptionDetails,
    private val getUserCasualNameUseCase: GetUserCasualNameUseCase,
    private val providePaidInterestPocketUseCase: ProvidePaidInterestPocketUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val subscriptionRepository: SubscriptionRepository,
    private val getFeaturesUseCase: GetFeaturesUseCase
) : ViewModel() {
    /**
     * Stays Loading until fetchSubscriptionDetails replaces it with Normal.
     */
    private val state = MutableStateFlow<StartSubscriptionView.State>(StartSubscriptionView.State.Loading)
    val stateFlow = state.asStateFlow()

    /**
     * With a rendezvous channel, trySend succeeds only while a collector is suspended waiting for
     * an element. Otherwise the effect is dropped, because the result of trySend is ignored. The
     * suspending send used for the interest pocket waits for a collector instead.
     */
    private val effects = Channel<StartSubscriptionView.Effect>(capacity = Channel.RENDEZVOUS)
    val effectFlow = effects.receiveAsFlow()

    /**
     * These start two independent coroutines with no ordering between them. The visibility update
     * only applies to a Normal state. If the features resolve before the details arrive, it does
     * nothing. Normal is also built fresh, which discards any earlier visibility value.
     */
    fun initialize() {
        fetchSubscriptionDetails()
        resolveTransitionsVisibility()
    }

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
    private fun navigateToCreateInterestPocket() {
        viewModelScope.launch {
            // The pocket is provided before navigating. The use case result is not checked, so
            // navigation goes ahead whatever it returns, unless it throws.
            providePaidInterestPocketUseCase(Unit)
            effects.send(StartSubscriptionView.Effect.Navigation.Main.GoNext)
        }
    }

    fun navigateToMain() {
        // The tap is tracked only once details are loaded, but navigation always happens.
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

    //region Business
    private fun fetchSubscriptionDetails() {
        viewModelScope.launch {
            val offeredPlan = subscriptionRepository.getSubscriptionOfferingPlan()
            val casualName = getUserCasualNameUseCase(Unit)
            state.value = StartSubscriptionView.State.Normal(
                subscriptionDetails = offeredPlan,
                casualName = casualName
            )
        }
    }

    private fun resolveTransitionsVisibility() {
        viewModelScope.launch {
            val isConfirmationEnabled = confirmationEnabled()
            state.update { current ->
                if (current is StartSubscriptionView.State.Normal) {
                    current.copy(additionalTransitionsVisible = isConfirmationEnabled.not())
                } else {
                    current
                }
            }
        }
    }

    /**
     * A failed feature fetch counts as an empty list. Confirmation is then treated as disabled,
     * which leaves the additional transitions visible.
     */
    private suspend fun confirmationEnabled(): Boolean =
        getFeaturesUseCase().getOrElse(emptyList()).contains(Feature.SUBSCRIPTION_CONFIRMATION)
    //endregion

}
