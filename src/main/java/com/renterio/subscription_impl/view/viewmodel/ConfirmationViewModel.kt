/*
 * Loads the purchase confirmation for a chosen plan and exposes it as a single view state that
 * starts as Loading. initialize logs the screen view, then asks the repository to purchase the
 * plan. A successful result is mapped into a Confirmation state with price, warning, sorted
 * timeline and call-to-action colour. Only the success branch is handled, so the state leaves
 * Loading just when purchasePlan returns a confirmation.
 */
package com.renterio.subscription_impl.view.viewmodel

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.confirmation.Confirmation
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.data.SubscriptionRepository
import timeline.TimelineComparator

class ConfirmationViewModel(
    val subscriptionRepository: SubscriptionRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val state =
        MutableStateFlow<ConfirmationView.State>(ConfirmationView.State.Loading)
    val stateFlow = state.asStateFlow()

    /**
     * Analytics is sent before the request is launched, so the screen view is recorded whatever
     * the purchase result.
     */
    fun initialize(plan: AvailablePlanType) {
        analyticsUseCase.trackEvent(
            SubscriptionAnalytics.Events.SUBSCRIPTION_SCREEN,
            listOf(SubscriptionAnalytics.Pages.CONFIRMATION_SCREEN),
        )
        viewModelScope.launch {
            subscriptionRepository.purchasePlan(plan).onRight(::onConfirmationLoaded)
        }
    }

    private fun onConfirmationLoaded(confirmation: Confirmation) {
        // The previous state is ignored and the whole state is replaced by the mapped
        // confirmation. Timeline items are sorted with TimelineComparator before display. The CTA
        // colour string goes through Color.parseColor, which throws IllegalArgumentException for a
        // value it cannot parse.
        state.update {
            ConfirmationView.State.Confirmation(
                title = confirmation.title,
                summaryTitle = confirmation.paymentSummary.title,
                summarySubtitle = confirmation.paymentSummary.subtitle,
                pricingState = with(confirmation.paymentSummary) {
                    // A non-empty discount selects the discounted layout showing both price and
                    // discount; an empty one shows the plain price.
                    when (discount.isNotEmpty()) {
                        true -> ConfirmationView.PriceState.Discounted(price, discount)
                        false -> ConfirmationView.PriceState.Standard(price)
                    }
                },
                infoPanelState = with(confirmation.warning) {
                    // The warning panel is shown only when the warning is non-empty, otherwise it
                    // is hidden.
                    when (isNotEmpty()) {
                        true -> ConfirmationView.WarningState.Visible(confirmation.warning)
                        false -> ConfirmationView.WarningState.Hidden
                    }
                },
                timeline = ConfirmationView.Timeline(
                    items = confirmation.timeline.sortedWith(TimelineComparator()),
                ),
                ctaState = ConfirmationView.CtaState(
                    text = confirmation.cta.text,
                    color = Color.parseColor(confirmation.cta.color),
                ),
            )
        }
    }
}
