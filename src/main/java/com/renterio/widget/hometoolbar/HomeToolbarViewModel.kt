/*
 * Drives the home toolbar with one state flow for what it shows and a channel of one-off
 * navigation events. initialize() starts three independent coroutines that fill the state from the
 * referral use case, the chat repository and a subscription stream. onEvent logs analytics for
 * three of the four taps, then launches a send on the event channel, so the screen must collect
 * events to navigate. The subscription tap reads the plan type from the current state, so its
 * target depends on what has loaded so far.
 */
package com.renterio.widget.hometoolbar

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.repository.ChatRepository
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.referrals.usecase.GetReferralsCtaSuspendedUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import subscription.data.SubscriptionRepository

class HomeToolbarViewModel(
    private val getReferralsCtaSuspendedUseCase: GetReferralsCtaSuspendedUseCase,
    private val chatRepository: ChatRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val configRepository: ConfigRepository,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts with no primary action and no unread badge until initialize() replaces them; update{}
     * copies keep the concurrent loaders from overwriting each other's fields.
     */
    private val stateFlow = MutableStateFlow(
        HomeToolbarState(
            primaryActionState = PrimaryActionState.None,
            chatHasUnreadMessages = false
        )
    )

    val state = stateFlow.asStateFlow()

    /**
     * A rendezvous channel: each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector without replaying it.
     */
    private val eventChannel = Channel<HomeToolbarEvent>()

    val events = eventChannel.receiveAsFlow()

    /**
     * Mirrors whether the referral fetch succeeded and is passed in NavigateToReferrals; it stays
     * false until that fetch completes.
     */
    private var referralCtaVisible = false

    fun onEvent(event: ToolbarAction) {
        when (event) {
            is ToolbarAction.OnPrimaryActionClicked -> {
                // The tapped state comes from the event, not from stateFlow, so the button the UI
                // showed decides the target.
                val state = event.state
                analyticsUseCase.trackProperties(
                    ToolbarEvents.ToolbarTap,
                    listOf(ToolbarEvents.ToolbarTap.Buttons.REFERRAL)
                )
                // The target is resolved at tap time, before the coroutine starts
                val action = if (state is PrimaryActionState.Referral) HomeToolbarEvent.NavigateToReferrals(referralCtaVisible) else HomeToolbarEvent.NavigateToInvite.INSTANCE
                // Sending runs in viewModelScope because send can suspend until the screen
                // collects, and the coroutine is cancelled with the ViewModel.
                viewModelScope.launch {
                    handlePrimaryAction(action)
                }
            }

            ToolbarAction.OnNavigationClicked -> {
                analyticsUseCase.trackProperties(
                    ToolbarEvents.ToolbarTap,
                    listOf(ToolbarEvents.ToolbarTap.Buttons.PROFILE)
                )
                viewModelScope.launch {
                    navigateToYourAccount()
                }
            }

            ToolbarAction.OnSecondaryActionClicked -> {
                analyticsUseCase.trackProperties(
                    ToolbarEvents.ToolbarTap,
                    listOf(ToolbarEvents.ToolbarTap.Buttons.NOTIFICATION)
                )
                viewModelScope.launch {
                    handleSecondaryAction()
                }
            }

            ToolbarAction.OnSubscriptionClicked -> {
                viewModelScope.launch {
                    handleSubscriptionTapAction()
                }
            }
        }
    }

    private suspend fun handlePrimaryAction(action: HomeToolbarEvent) {
        eventChannel.send(action)
    }

    private suspend fun navigateToYourAccount() {
        eventChannel.send(HomeToolbarEvent.NavigateToYourAccount(false))
    }

    private suspend fun handleSecondaryAction() {
        eventChannel.send(HomeToolbarEvent.NavigateToNotifications(false))
    }

    private suspend fun handleSubscriptionTapAction() {
        // A basic plan is offered an upgrade; a paid plan opens its management screen.
        if (stateFlow.value.planType == AvailablePlanType.BASIC) {
            eventChannel.send(HomeToolbarEvent.NavigateToUpsell.INSTANCE)
        } else {
            eventChannel.send(HomeToolbarEvent.NavigateToManageSubscription(false))
        }
    }

    /**
     * Loads what the toolbar shows: the referral call to action (else the invite button), whether
     * the help chat has unread messages, and the current plan for the plan badge.
     */
    fun initialize() {
        // Success stores the CTA title in a Referral state and any failure falls back to Invite,
        // so once this finishes the primary action is no longer None.
        viewModelScope.launch {
            getReferralsCtaSuspendedUseCase.fetchReferralsCta()
                .onRight { cta ->
                    referralCtaVisible = true
                    stateFlow.update { it.copy(primaryActionState = PrimaryActionState.Referral(cta.title)) }
                }
                .onLeft {
                    referralCtaVisible = false
                    stateFlow.update { it.copy(primaryActionState = PrimaryActionState.Invite) }
                }
        }
        viewModelScope.launch {
            // Read once, not observed: the flag is true only when the count is above zero, and on
            // failure it keeps its previous value.
            chatRepository.getChatDetails().onRight { details ->
                stateFlow.update { it.copy(chatHasUnreadMessages = details.unreadMessagesCount > 0) }
            }
        }
        viewModelScope.launch {
            // Collected for the ViewModel's lifetime, so each emitted result refreshes the badge;
            // both outcomes end loading, but only success changes planType.
            subscriptionRepository.observeSubscriptionDetails().collect { result ->
                result.onRight { details ->
                    stateFlow.update { it.copy(isPlanBadgeLoading = false, planType = details.planType) }
                }.onLeft {
                    stateFlow.update { it.copy(isPlanBadgeLoading = false) }
                }
            }
        }
    }

}
