/*
 * Drives the cancellation-offer screen, where the user either claims the discounted plan or goes
 * on cancelling. Each path runs one repository or use-case call in viewModelScope. The state flow
 * holds the view state built from the offer plus two loading flags, one per button, and both flags
 * gate every new request so only one call is in flight at a time. Results become one-off effects
 * sent through the channel (the survey, an error, or navigation to profile), and successful taps
 * are reported to analytics with the offer's plan and discount properties. When the survey is
 * dismissed, the screen navigates to profile with the offer's cancel message.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.properties2.DiscountDurationProperty
import app.analytics.properties2.DiscountPercentageProperty
import app.analytics.properties2.DiscountPriceProperty
import analytics.tracking.AnalyticsTracker
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyListener
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.subscription.analytics.Events
import com.renterio.subscription.analytics.Pages
import com.renterio.subscription.analytics.Buttons
import com.renterio.subscription.analytics.PlanProperty
import com.renterio.subscription.domain.models.Subscription
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.models.CancellationOfferView
import com.renterio.subscription_impl.view.models.toCancellationOfferViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.data.SubscriptionRepository

class CancellationOfferViewModel(
    val offer: SpecialOfferDetails,
    val planId: String,
    val subscriptionRepository: SubscriptionRepository,
    val startSubscriptionUseCase: StartSubscriptionUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel(), CancellationSurveyListener {

    /**
     * Starts from the view state mapped from the offer; afterwards this class changes only the two
     * loading flags.
     */
    private val stateFlow =
        MutableStateFlow(offer.toCancellationOfferViewState())
    val state = stateFlow.asStateFlow()

    /**
     * Effects are one-shot events for the screen; a default Channel has no buffer, so each send
     * waits until the view collects it.
     */
    val effectChannel = Channel<CancellationOfferView.Effect>()

    /**
     * Decline path: marks the decline button loading, previews the cancellation for planId, then
     * routes success to the survey effect and failure to an error effect.
     */
    fun initiateCancellation() {
        // Both flags are checked, so a decline tap while a claim is in flight, or the reverse, is
        // ignored rather than starting a second request.
        if (areButtonsIdle()) {
            stateFlow.update { it.copy(declineButtonLoading = true) }
            viewModelScope.launch {
                val result = subscriptionRepository.previewCancellation(planId)
                result.onRight(::handleCancellationSummary)
                result.onLeft(::handleCancellationError)
                // Loading is cleared through resetLoadingState, which resets both button flags
                // together.
                result.andThen { resetLoadingState() }
            }
        }
    }

    /**
     * Claim path: starts a subscription for the offer's plan type; success tracks the tap and
     * navigates to profile with the claim message.
     */
    fun onAcceptButtonClicked() {
        if (areButtonsIdle()) {
            stateFlow.update { it.copy(acceptButtonLoading = true) }
            viewModelScope.launch {
                val result = startSubscriptionUseCase.startSubscription(offer.planType)
                result.onRight(::handleClaimSuccess)
                result.onLeft(::handleClaimError)
                result.andThen { resetLoadingState() }
            }
        }
    }

    /**
     * Called from the cancellation survey when it closes; it leaves for profile carrying the
     * offer's cancel message.
     */
    override fun onDismiss() {
        effectChannel.sendInScope(
            viewModelScope,
            CancellationOfferView.Effect.NavigateToProfile(offer.cancelMessage),
        )
    }

    private fun areButtonsIdle() =
        !stateFlow.value.declineButtonLoading && !stateFlow.value.acceptButtonLoading

    private fun resetLoadingState() {
        stateFlow.update { it.copy(declineButtonLoading = false, acceptButtonLoading = false) }
    }

    /**
     * Opens the survey with the preview summary and records the cancel tap, so analytics for the
     * cancel button is sent only after a successful preview, not on the tap itself.
     */
    private fun handleCancellationSummary(summary: SubscriptionCancellationSummary) {
        effectChannel.sendInScope(
            viewModelScope,
            CancellationOfferView.Effect.ShowCancellationSurvey(summary),
        )
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                Pages.CANCELLATION_OFFER,
                Buttons.CANCEL,
                PlanProperty.fromPlanType(offer.planType),
                DiscountDurationProperty(offer.period.toString()),
                DiscountPercentageProperty(offer.percentage),
                DiscountPriceProperty(offer.discount.formatAmountOnly()),
            ),
        )
    }

    /**
     * A non-null failure message m becomes ShowNetworkError(m) showing that text; a null message
     * falls back to ShowGenericError.
     */
    private fun handleCancellationError(failure: Failure) {
        val effect = when (val message = failure.failureMessage) {
            null -> CancellationOfferView.Effect.ShowGenericError
            else -> CancellationOfferView.Effect.ShowNetworkError(message)
        }
        effectChannel.sendInScope(viewModelScope, effect)
    }

    /**
     * Tracks the claim tap with the same plan and discount properties as the cancel tap, then
     * navigates to profile with the claim message.
     */
    private fun handleClaimSuccess(subscription: Subscription) {
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                Pages.CANCELLATION_OFFER,
                Buttons.CLAIM_CANCELLATION_OFFER,
                PlanProperty.fromPlanType(offer.planType),
                DiscountDurationProperty(offer.period.toString()),
                DiscountPercentageProperty(offer.percentage),
                DiscountPriceProperty(offer.discount.formatAmountOnly()),
            ),
        )
        effectChannel.sendInScope(
            viewModelScope,
            CancellationOfferView.Effect.NavigateToProfile(offer.claimMessage),
        )
    }

    /**
     * Uses the same mapping as handleCancellationError: a message gives a network error with that
     * text, and no message gives the generic error.
     */
    private fun handleClaimError(failure: Failure) {
        val effect = when (val message = failure.failureMessage) {
            null -> CancellationOfferView.Effect.ShowGenericError
            else -> CancellationOfferView.Effect.ShowNetworkError(message)
        }

        effectChannel.sendInScope(viewModelScope, effect)
    }
}
