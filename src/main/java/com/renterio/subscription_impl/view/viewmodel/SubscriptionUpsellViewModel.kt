/*
 * Drives a subscription upsell screen, exposing a state flow for rendering and a channel of
 * one-off effects for navigation and errors. Calling initialize reads the enabled features,
 * fetches the upsell for the navigation source, and turns it into a ShowUpsell state, or into a
 * pricing-screen navigation or an error. An interest-free check then runs in a second coroutine
 * and may set canLeadToInterest on that state. The later actions (startSubscription, onDismiss and
 * determineNavigation) act on the loaded ShowUpsell state and answer through effects.
 */
package com.renterio.subscription_impl.view.viewmodel

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.getOrElse
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.UpsellNavigationArguments
import com.renterio.subscription.domain.usecases.IsInterestFreeEnabledUseCase
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.models.upsell.FeatureList
import com.renterio.subscription_impl.view.models.upsell.Pill
import com.renterio.subscription_impl.view.models.upsell.PricingState
import com.renterio.subscription_impl.view.models.upsell.SubscriptionTableState
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.subscription_impl.view.models.upsell.UpsellHeader
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationActions
import subscription.data.SubscriptionRepository
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import subscriptions.resources.DrawableIds
import app.analytics.properties2.UpsellProperty

/**
 * ViewModel in charge of:
 * - Fetching the subscription upsell from the [SubscriptionRepository]
 * - Exposing this data to the View [SubscriptionUpsellView].
 */
class SubscriptionUpsellViewModel(
    private val navArgs: UpsellNavigationArguments,
    private val subscriptionRepository: SubscriptionRepository,
    private val startSubscriptionUseCase: StartSubscriptionUseCase,
    private val isInterestFreeEnabledUseCase: IsInterestFreeEnabledUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val getFeaturesUseCase: GetFeaturesUseCase,
) : ViewModel(), ConfirmationActions {

    /**
     * Starts as Loading and moves to ShowUpsell or Error once initialize has fetched the upsell.
     */
    private val mutableState = MutableStateFlow<SubscriptionUpsellView.State>(SubscriptionUpsellView.State.Loading)
    val state = mutableState.asStateFlow()

    /**
     * An unlimited buffer keeps effects sent while no collector is waiting, until the view collects
     * them.
     */
    private val effectChannel = Channel<SubscriptionUpsellView.Effect>(Channel.UNLIMITED)
    /**
     * Because this comes from receiveAsFlow, each effect goes to a single collector, not to every
     * collector.
     */
    val effects = effectChannel.receiveAsFlow()

    /**
     * Stays false until initialize has awaited the feature lookup, so onDismiss does nothing
     * before that.
     */
    private var showConfirmation: Boolean = false

    /**
     * The result is true only when the use case returns true and the navigation arguments allow
     * interest; for example, Right(true) with canLeadToInterest false gives false.
     */
    private suspend fun isInterestFreeEnabled(): Boolean =
        when (val result = isInterestFreeEnabledUseCase()) {
            is Either.Right -> result.value && navArgs.canLeadToInterest
            is Either.Left -> {
                // A failed lookup replaces the current state with Error and emits an Error effect.
                // This also happens when determineNavigation makes the call.
                showError()
                false
            }
        }

    /**
     * If the feature lookup fails, it falls back to an empty list, so confirmation is treated as
     * disabled.
     */
    private suspend fun confirmationEnabled(): Boolean =
        getFeaturesUseCase()
            .getOrElse(emptyList())
            .contains(Feature.SUBSCRIPTION_CONFIRMATION)

    fun initialize() {
        viewModelScope.launch {
            // This runs before the fetch so that the confirmation flag is set by the time the
            // upsell can be shown and dismissed.
            showConfirmation = confirmationEnabled()

            subscriptionRepository
                .getSubscriptionUpsell(navArgs.source)
                .onRight { subscriptionUpsell ->
                    val type = subscriptionUpsell.plan.type
                    val upsellHeader = getUpsellHeaderState(subscriptionUpsell)
                    // The pill shows only when the header has a tooltip, and it uses the tooltip's
                    // title.
                    val pill = subscriptionUpsell.feature.planDetails.header.tooltip?.let { Pill.Visible(it.title) }
                        ?: Pill.Hidden
                    // Pricing is Discounted only when the plan has a discount. Feature titles are
                    // ordered by item id, so items with ids 3, 1, 2 list their titles in the order
                    // of ids 1, 2, 3.
                    val tableState = SubscriptionTableState(
                        pill = pill,
                        title = subscriptionUpsell.feature.planDetails.header.title,
                        subtitle = subscriptionUpsell.feature.planDetails.header.subtitle,
                        pricing = subscriptionUpsell.plan.discount
                            ?.let { discount -> PricingState.Discounted(subscriptionUpsell.plan.price, discount) }
                            ?: PricingState.Standard(subscriptionUpsell.plan.price),
                        features = FeatureList(
                            subscriptionUpsell
                                .feature.planDetails.items
                                .sortedBy { it.id }
                                .map { it.title }
                        ),
                        abbreviation = subscriptionUpsell.feature.planDetails.header.abbreviation
                    )
                    // Both CTAs start out not loading. The primary colour string must be in a
                    // format Color.parseColor accepts, such as "#RRGGBB".
                    val upsellState = SubscriptionUpsellView.State.ShowUpsell(
                        planType = type,
                        upsellHeader = upsellHeader,
                        tableState = tableState,
                        primaryCta = SubscriptionUpsellView.PrimaryCtaState(
                            subscriptionUpsell.cta.primary.title,
                            Color.parseColor(subscriptionUpsell.cta.primary.color),
                            false
                        ),
                        secondaryCta = SubscriptionUpsellView.SecondaryCtaState(
                            subscriptionUpsell.cta.secondary.title,
                            false
                        ),
                        canLeadToInterest = false
                    )
                    // The state is read back right after this write, and that ShowUpsell snapshot
                    // is the base for the interest flag below.
                    mutableState.updateAndGet { upsellState }
                    (state.value as? SubscriptionUpsellView.State.ShowUpsell)?.let { upsellStateLoaded ->
                        if (navArgs.canReturnBackToFeature && navArgs.source == SubscriptionUpsellSource.INTEREST)
                            // Only this update depends on the if. The interest-free coroutine
                            // below is launched whatever the if decides.
                            mutableState.updateAndGet {
                                upsellStateLoaded.copy(canLeadToInterest = true)
                            }
                        // The interest-free check runs in its own coroutine, so the upsell shows
                        // without waiting for it. It updates the current state only if it is still
                        // an upsell, so any state change made in between is kept.
                        viewModelScope.launch {
                            // This reaches showError on failure, so a failed check can replace an
                            // upsell that has already loaded with the Error state.
                            if (isInterestFreeEnabled())
                                mutableState.update { current ->
                                    (current as? SubscriptionUpsellView.State.ShowUpsell)
                                        ?.copy(canLeadToInterest = true) ?: current
                                }
                        }
                    }
                }.onLeft {
                    // A 400 error status sends the user to the pricing screen as an upsell instead
                    // of showing an error. Any other failure shows an error.
                    if (it is Failure.Error && it.status == 400) showPricingScreen(true)
                    else showError()
                }
        }
        // This runs once per initialize call, after the launch, whatever the outcome of the fetch.
        analyticsUseCase.track(
            event = SubscriptionAnalytics.Events.SUBSCRIPTION_SCREEN,
            listOf(
                SubscriptionAnalytics.Pages.SUB_PLAN_COMPARE,
                UpsellProperty(navArgs.source.name)
            )
        )
    }

    /**
     * This expects the state to already be ShowUpsell, since it takes the plan type from that
     * state.
     */
    fun startSubscription() {
        // The loading flag is set before launching the request, so the CTA shows progress straight
        // away.
        setPrimaryCtaLoading(true)
        viewModelScope.launch {

            startSubscriptionUseCase
                .startSubscription((state.value as SubscriptionUpsellView.State.ShowUpsell).planType)
                .onRight {
                    // The details carry the navigation source and the number of free-trial days
                    // returned by the use case.
                    val startSubscriptionDetails =
                        StartSubscriptionDetails(navArgs.source, it.freeTrialDays)
                    // The subscription was started correctly. Navigate to subscription success.
                    val navigation =
                        SubscriptionUpsellView.Effect.Navigation.StartSubscription(
                            startSubscriptionDetails
                        )
                    // On failure the state is left as it is, and only an Error effect is emitted.
                    effectChannel.trySend(navigation)
                }
                .onLeft {
                    // Starting the subscription failed; show an error.
                    effectChannel.trySend(SubscriptionUpsellView.Effect.Error)
                }
                .andThen {
                    // This clears the CTA loading flag that startSubscription set at its start.
                    setPrimaryCtaLoading(false)
                }
        }
    }

    /**
     * When the confirmation feature is enabled, dismissing the confirmation starts the
     * subscription.
     */
    override fun onDismiss() {
        if (showConfirmation) {
            startSubscription()
        }
    }

    /**
     * This does nothing unless an upsell is showing. The branches are checked in order, and the
     * first one that matches decides the effect.
     */
    fun determineNavigation() {
        (state.value as? SubscriptionUpsellView.State.ShowUpsell)?.let {
            viewModelScope.launch {
                val effect = when {
                    // The onboarding sources take precedence over every interest-related branch.
                    navArgs.source == SubscriptionUpsellSource.STOCKS_ON_BOARDING -> SubscriptionUpsellView.Effect.Navigation.StocksOnboarding
                    navArgs.source == SubscriptionUpsellSource.MMF_ONBOARDING -> SubscriptionUpsellView.Effect.Navigation.MmfOnboarding
                    // A user who came from the interest feature and can return to it goes back
                    // into that flow, without the interest-free check.
                    navArgs.canReturnBackToFeature
                            && navArgs.source == SubscriptionUpsellSource.INTEREST -> {
                        SubscriptionUpsellView.Effect.Navigation.ContinueInterestFlow
                    }
                    // The use case is called only when none of the earlier branches match.
                    isInterestFreeEnabled() -> SubscriptionUpsellView.Effect.Navigation.GoToInterestFreeCreationFlow
                    else -> {
                        SubscriptionUpsellView.Effect.Navigation.GoBack
                    }
                }

                // With an unlimited buffer, this send does not wait for a collector.
                effectChannel.trySend(effect)
            }
        }
    }

    // region Internal

    private fun getUpsellHeaderState(subscriptionUpsell: SubscriptionUpsell) = UpsellHeader(
        when (subscriptionUpsell.plan.type) {
            // The icon is picked by plan type. PRO, EU_PRO and any unlisted type use the pro icon,
            // and both premium types share the premium icon.
            AvailablePlanType.PRO -> DrawableIds.ic_pro_upsell
            AvailablePlanType.EU_PRO -> DrawableIds.ic_pro_upsell
            AvailablePlanType.ULTRA -> DrawableIds.ic_ultra_upsell
            AvailablePlanType.UK_PREMIUM -> DrawableIds.ic_premium_upsell
            AvailablePlanType.EU_PREMIUM -> DrawableIds.ic_premium_upsell
            else -> DrawableIds.ic_pro_upsell
        },
        subscriptionUpsell.feature.name.text,
        Color.parseColor(subscriptionUpsell.feature.name.color),
        " " + subscriptionUpsell.feature.description
    )

    /**
     * This updates both the rendered state and the one-off effect stream, so the view can show an
     * error screen and react to the event.
     */
    private fun showError() {
        mutableState.update { SubscriptionUpsellView.State.Error }
        effectChannel.trySend(SubscriptionUpsellView.Effect.Error)
    }

    /**
     * The source and both return flags are passed on unchanged, and no investment types are
     * excluded.
     */
    private fun showPricingScreen(isUpsell: Boolean) {
        val subscriptionOptionsArgs =
            SubscriptionsOptionsNavigationArguments(
                subscriptionUpsellSource = navArgs.source,
                excludedInvestmentTypes = emptyList(),
                returnBackToFeature = navArgs.canReturnBackToFeature,
                canLeadToInterest = navArgs.canLeadToInterest
            )
        val navigation =
            SubscriptionUpsellView.Effect.Navigation.ShowPricingScreen(
                subscriptionOptionsArgs,
                isUpsell
            )
        effectChannel.trySend(navigation)
    }

    /**
     * This has no effect unless the state is ShowUpsell. Only the primary CTA's isLoading changes,
     * and it is based on the state read before the update.
     */
    private fun setPrimaryCtaLoading(isLoading: Boolean) {
        (state.value as? SubscriptionUpsellView.State.ShowUpsell)?.let { current ->
            mutableState.updateAndGet {
                current.copy(primaryCta = current.primaryCta.copy(isLoading = isLoading))
            }
        }
    }

    // endregion
}
