package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.ProvidePaidInterestPocketUseCase
import com.renterio.core.onRight
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.view.models.StartSubscriptionView
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker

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
    /**
     * Both coroutines start at once and run independently, so either may finish first.
     */
    init {
        fetchSubscriptionDetails()

        resolveTransitionsVisibility()
    }

    private fun resolveTransitionsVisibility() {
        viewModelScope.launch {
            val isConfirmationEnabled = confirmationEnabled()
            if(isConfirmationEnabled) {
                // Nothing is sent when the flag is off, so transitions stay enabled by default.
                effects.send(StartSubscriptionView.Effect.DisableTransitions)
            }
        }
    }

    private suspend fun confirmationEnabled(): Boolean = getFeaturesUseCase.isConfirmationEnabled()

    private fun fetchSubscriptionDetails() {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, so every later emission also
            // rewrites the state.
            subscriptionRepository.fetch().collect { result ->
                // Each fetched subscription is applied to the screen state
                result.onRight(SubscriptionDetailsCallback(this@StartSubscriptionViewModel, 1))
            }
        }
    }

    fun navigateToCreateInterestPocket() {
        viewModelScope.launch {
            val interestAccount = providePaidInterestPocketUseCase.runPaidInterestPocket()
            effects.send(StartSubscriptionView.Effect.Navigation.CreatePocket(interestAccount))
        }
    }

    internal fun setCasualName() {
        viewModelScope.launch {
            val casualName = getUserCasualNameUseCase()
            // The cast throws unless the state is Normal; its only caller in the subscription
            // callback checks for Normal first.
            _state.update { (it as StartSubscriptionView.State.Normal).copy(casualName) }
        }
    }
}
