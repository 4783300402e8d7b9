/*
 * Drives a subscription plan picker. initialize loads plans, sorts them, maps them to views and
 * preselects the first. User actions then update a private State flow and send one-shot navigation
 * or error Effects to a shared flow on the main dispatcher. The next screen after back, skip or
 * continue depends mostly on navArgs.source, with feature flags and the interest-free check
 * deciding some branches. An UPGRADE plan either starts at once or first shows a confirmation
 * whose dismissal starts it, and isSubscribing blocks repeat starts, back and skip while a request
 * runs.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.CtaPlanAction
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.usecases.IsInterestFreeEnabledUseCase
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionsOptionsUseCase
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView.Effect
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView.State
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView.ToolbarState
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationActions
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.properties2.DiscountOfferedProperty
import app.analytics.properties2.DiscountPercentageProperty
import app.analytics.properties2.DiscountPriceProperty
import app.analytics.properties2.FreeTrialProperty
import app.analytics.properties2.UpsellProperty
import app.resources2.AppStrings
import sources.SubscriptionSourceMap
import analytics.tracking.AnalyticsTracker

internal class SubscriptionsOptionsViewModel(
    private val navArgs: SubscriptionsOptionsNavigationArguments,
    private val analyticsUseCase: AnalyticsTracker,
    private val getSubscriptionsOptionsUseCase: GetSubscriptionsOptionsUseCase,
    private val startSubscriptionUseCase: StartSubscriptionUseCase,
    private val isInterestFreeEnabledUseCase: IsInterestFreeEnabledUseCase,
    private val featureRepository: FeatureFlagGate,
    private val appDispatchers: DispatcherProvider,
) : ViewModel(), ConfirmationActions {

    /**
     * With no replay or buffer, an effect emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    val effects = MutableSharedFlow<Effect>()

    private val _state = MutableStateFlow(State())
    /**
     * Stays false until initialize reads the SUBSCRIPTION_CONFIRMATION flag; onContinueClicked and
     * onDismiss branch on it.
     */
    private var subscriptionConfirmationEnabled: Boolean = false

    /**
     * Branches are tried in order and the first match wins, so a STOCKS_ON_BOARDING source never
     * reaches the interest checks. Only the GoBack fallback logs a back tap. The chosen effect
     * goes through emit, so the caller does not wait for delivery.
     */
    private suspend fun checkForFlowContinuation() = when {
        navArgs.source == SubscriptionUpsellSource.STOCKS_ON_BOARDING -> Effect.Navigation.StocksOnboarding
        navArgs.source == SubscriptionUpsellSource.MMF_ONBOARDING -> Effect.Navigation.MmfOnboarding
        navArgs.source == SubscriptionUpsellSource.POST_ON_BOARDING -> when {
            featureRepository.isAnyEnabled(Feature.CASH_ISA) -> Effect.Navigation.BriteRenOnboarding
            else -> Effect.Navigation.HomeScreen
        }

        navArgs.canReturnToFeature && navArgs.source == SubscriptionUpsellSource.INTEREST -> Effect.Navigation.ContinueInterestFlow
        // The && short-circuits, so the interest-free use case runs only when canLeadToInterest is
        // true; a failed check shows an error and falls through to GoBack.
        navArgs.canLeadToInterest && isInterestFreeEnabled() -> Effect.Navigation.GoToInterestFreeCreationFlow
        else -> {
            analyticsUseCase.trackEvent(
                event = SubscriptionAnalytics.Events.TAP,
                properties = listOf(SubscriptionAnalytics.Buttons.BACK)
            )
            Effect.Navigation.GoBack
        }
    }.run { emit(this) }

    /**
     * Lets non-suspending callers send an effect by launching a new coroutine in viewModelScope;
     * the caller returns before the effect is delivered.
     */
    private fun emit(effect: Effect) {
        viewModelScope.launch(appDispatchers.getMain()) {
            emitSuspended(effect)
        }
    }

    /**
     * Switches to the main dispatcher so collectors receive effects there whatever dispatcher the
     * caller runs on, and suspends the caller until the emit completes.
     */
    private suspend fun emitSuspended(effect: Effect) {
        withContext(appDispatchers.getMain()) {
            effects.emit(effect)
        }
    }

    /**
     * A Left result shows ShowGenericError and counts as disabled by returning false.
     */
    private suspend fun isInterestFreeEnabled(): Boolean {
        return when (val result = isInterestFreeEnabledUseCase()) {
            is Either.Left -> emit(Effect.ShowGenericError).let { false }
            is Either.Right -> result.value
        }
    }

    /**
     * Logs the selection, then stores the plan with a toolbar chosen for it. The percentage
     * property needs both a discount and a card tooltip, listOfNotNull drops any missing property,
     * and DiscountOfferedProperty carries "true" or "false" depending on whether a discount
     * exists. Sources missing from SubscriptionSourceMap are reported as UPGRADE_ME.
     */
    fun onPlanSelected(plan: AvailablePlanView) {
        val discountedPriceProperty =
            plan.discount?.let { DiscountPriceProperty(it.price.formatAmountOnly(2, 2)) }
        val discountPercentageProperty =
            plan.discount?.let { plan.card.tooltip?.let { DiscountPercentageProperty(it) } }
        analyticsUseCase.trackEvent(
            event = SubscriptionAnalytics.Events.SUBSCRIPTION_SCREEN,
            properties = listOfNotNull(
                discountedPriceProperty,
                discountPercentageProperty,
                SubscriptionAnalytics.PlanProperty.fromPlanType(plan.type),
                SubscriptionAnalytics.Pages.SUB_PLAN_COMPARE,
                FreeTrialProperty(plan.trialAvailable.toString()),
                SubscriptionAnalytics.PeriodicitiesProperty.MONTLHY,
                SubscriptionSourceMap.sourceMap.getOrDefault(navArgs.source, SubscriptionAnalytics.SourcesProperty.UPGRADE_ME),
                DiscountOfferedProperty((discountedPriceProperty != null).toString())
            )
        )

        // A paid plan picked while a basic plan is offered shows a "no thanks" action
        val toolbarState = if (navArgs.source == SubscriptionUpsellSource.MMF_ONBOARDING) {
            // The source checks come first, so MMF_ONBOARDING and POCKET_CONVERSION show the skip
            // label whatever plan is picked; otherwise choosing BASIC from a list that contains
            // BASIC gives Default.
            ToolbarState.NoThanksWithoutStartIcon(AppStrings.skipButtonKey)
        } else if (navArgs.source == SubscriptionUpsellSource.POCKET_CONVERSION) {
            ToolbarState.NoThanks(AppStrings.skipButtonKey)
        } else if (_state.value.availablePlans.any { it.type == AvailablePlanType.BASIC } && plan.type != AvailablePlanType.BASIC) {
            ToolbarState.NoThanks(AppStrings.noThanksKey)
        } else {
            ToolbarState.Default()
        }
        updateState(
            _state.value.copy(
                selectedPlan = plan,
                toolbarState = toolbarState
            )
        )
    }

    fun onBackClicked() {
        // Ignored while a subscription is starting. The two onboarding sources return to their
        // flows without logging a back tap.
        if (!_state.value.isSubscribing) viewModelScope.launch(appDispatchers.getDefault()) {
            when (navArgs.source) {
                SubscriptionUpsellSource.STOCKS_ON_BOARDING -> Effect.Navigation.StocksOnboarding
                SubscriptionUpsellSource.MMF_ONBOARDING -> Effect.Navigation.MmfOnboarding
                else -> {
                    analyticsUseCase.trackEvent(
                        event = SubscriptionAnalytics.Events.TAP,
                        properties = listOf(SubscriptionAnalytics.Buttons.BACK)
                    )
                    Effect.Navigation.GoBack
                }
            }.let {
                emitSuspended(it)
            }
        }
    }

    fun onContinueClicked() {
        // A plan whose CTA is not UPGRADE, or no selection at all (the null action fails the
        // check), continues the flow the way skipping does.
        if (_state.value.selectedPlan?.cta?.action == CtaPlanAction.UPGRADE) {
            _state.value.selectedPlan?.let {
                // With confirmation on, nothing starts here; the subscription begins only when
                // onDismiss runs.
                if (subscriptionConfirmationEnabled) {
                    emit(Effect.Navigation.ShowConfirmation(it.type))
                } else {
                    startSubscription(it)
                }
            } ?: emit(Effect.ShowGenericError)
        } else {
            viewModelScope.launch(appDispatchers.getDefault()) {
                checkForFlowContinuation()
            }
        }
    }

    /**
     * Skip action, ignored while subscribing; POCKET_CONVERSION and MMF_ONBOARDING have their own
     * destinations and other sources use the shared continuation rules.
     */
    fun onToolbarRightClick() {
        viewModelScope.launch(appDispatchers.getDefault()) {
            if (_state.value.isSubscribing.not()) {
                when (navArgs.source) {
                    SubscriptionUpsellSource.POCKET_CONVERSION -> emitSuspended(Effect.Navigation.PocketConversion)
                    SubscriptionUpsellSource.MMF_ONBOARDING -> emitSuspended(Effect.Navigation.MmfOnboarding)
                    else -> checkForFlowContinuation()
                }
            }
        }
    }

    fun startSubscription(plan: AvailablePlanView) {
        // Setting isSubscribing before launching keeps repeated taps from sending a second
        // request; the andThen step at the end clears it.
        if (!_state.value.isSubscribing) updateState(_state.value.copy(isSubscribing = true)).also {
            viewModelScope.launch(appDispatchers.getDefault()) {
                // A success navigates with the source and the free-trial days the use case
                // returns.
                startSubscriptionUseCase.startSubscription(plan.type).onSuccessSuspended {
                    StartSubscriptionDetails(navArgs.source, it.freeTrialDays)
                        .let { details -> emitSuspended(Effect.Navigation.StartSubscription(details)) }
                }.onFailureSuspended {
                    // The error text comes from the failure's message, with the generic error used
                    // when the message is null.
                    it.run { emit(message?.let { message -> Effect.ShowNetworkError(message) } ?: Effect.ShowGenericError) }
                }.andThen {
                    updateState(_state.value.copy(isSubscribing = false))
                }
            }
        }
    }

    /**
     * Replaces the whole state with a value the caller built from _state.value.
     */
    private fun updateState(newState: State) {
        _state.update { newState }
    }

    fun initialize() {
        analyticsUseCase.trackEvent(
            event = SubscriptionAnalytics.Events.SUBSCRIPTION_SCREEN,
            properties = listOf(
                SubscriptionAnalytics.Pages.SUB_PLAN_COMPARE,
                UpsellProperty(navArgs.source.name)
            )
        )
        // Loading is shown at once and cleared by the first non-null plans emission; null
        // emissions are skipped and leave it on.
        updateState(_state.value.copy(isLoading = true))
        viewModelScope.launch(appDispatchers.getDefault()) {
            // Read before collection starts, so the flag is set by the time any plan can be
            // chosen.
            subscriptionConfirmationEnabled = featureRepository.isAnyEnabled(Feature.SUBSCRIPTION_CONFIRMATION)
            getSubscriptionsOptionsUseCase.observeOptions(
                GetSubscriptionsOptionsUseCase.Params(navArgs.source, navArgs.plans)
            ).collect { plans ->
                plans?.run {
                    updateState(_state.value.copy(isLoading = false))
                    // Every non-empty emission stores the sorted list and selects its first plan
                    // again, replacing whatever the user had picked.
                    availablePlans.sortedWith(AvailablePlanOrderComparator()).map {
                        AvailablePlanView.fromAvailablePlan(it)
                    }.also {
                        // An empty list leaves the earlier plans and selection as they were.
                        if (it.isNotEmpty()) {
                            val selectedPlan = it.first()
                            _state.update { state ->
                                state.copy(
                                    selectedPlan = selectedPlan,
                                    availablePlans = it
                                )
                            }
                            // Runs after availablePlans is stored, so the BASIC check for the
                            // toolbar sees the new list; it also logs the default selection.
                            onPlanSelected(selectedPlan)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the selected plan only when confirmation is on; with no selected plan it shows
     * ShowGenericError instead.
     */
    override fun onDismiss() {
        if (subscriptionConfirmationEnabled) {
            _state.value.selectedPlan?.let {
                startSubscription(it)
            } ?: emit(Effect.ShowGenericError)
        }
    }
}
