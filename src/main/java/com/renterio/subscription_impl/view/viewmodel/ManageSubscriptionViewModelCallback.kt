/*
 * Routes one callback argument to the subscription view model, with the integer selector choosing
 * the handler, so a single class can stand in for several callbacks. Selectors 0 to 3 pass
 * cancellation and offer results straight to the view model. Selector 4 unpacks a details Either
 * and hands each side to a new instance with selector 5 or 6. Selector 5 stores the details, fills
 * the screen state and tracks a screen view. Any other selector emits a failure effect. All
 * branches share the view model's userDetails, state and effects.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails
import com.renterio.subscription_impl.domain.models.ManageSubscriptionDetails
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import drawables.createGradientDrawable
import kotlinx.coroutines.flow.update
import plans.planIconRes

class ManageSubscriptionViewModelCallback(
    private val viewModel: ManageSubscriptionViewModel,
    private val selector: Int
) : Function1<Any?, Any?> {

    /**
     * The argument is cast to the type the selector expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        return when (selector) {
            0 -> viewModel.onCancelSucceeded(p0 as SubscriptionCancellationSummary)
            1 -> viewModel.onCancelFailed(p0 as Failure)
            2 -> viewModel.onOfferLoaded(p0 as CancellationOfferDetails)
            3 -> viewModel.onOfferFailed(p0 as Failure)
            4 -> {
                (p0 as Either<Failure, ManageSubscriptionDetails>).apply {
                    // The right side goes to selector 5 and the left side to selector 6, which
                    // ends in the else branch.
                    this.onRight(ManageSubscriptionViewModelCallback(viewModel, 5))
                    this.onLeft(ManageSubscriptionViewModelCallback(viewModel, 6))
                }
                // Unit is returned explicitly, as in the other branches.
                Unit
            }
            5 -> {
                val details = p0 as ManageSubscriptionDetails
                viewModel.userDetails = details
                val subscriptionDetails = viewModel.userDetails.subscriptionDetails
                val state = viewModel.state
                // When subscriptionDetails is null, the card fields keep their earlier values, but
                // tracking, casualName and isLoading below still run.
                if (subscriptionDetails != null) {
                    state.update {
                        // Features are kept only when included, then sorted by order. For example,
                        // included features with orders 3 and 1 give their titles in order 1, 3,
                        // and an excluded feature is dropped.
                        state.value.copy(
                            subscriptionName = subscriptionDetails.name,
                            cardBackground = createGradientDrawable(
                                subscriptionDetails.cardInfo.startHexColor,
                                subscriptionDetails.cardInfo.endHexColor
                            ),
                            planIcon = planIconRes(subscriptionDetails.planType),
                            emoji = subscriptionDetails.cardInfo.emoji,
                            emojiBackgroundHexColor = subscriptionDetails.cardInfo.emojiBackgroundHexColor,
                            nextBillingDate = subscriptionDetails.nextBillingDate,
                            features = subscriptionDetails.features.asSequence()
                                .filter { it.isIncluded }
                                .sortedBy { it.order }
                                .map { it.title }
                                .toList()
                        )
                    }
                }
                // The page property is read from canManageSubscription after the state update
                // above.
                viewModel.analyticsUseCase.track(
                    SubscriptionAnalytics.Events.SUBSCRIPTION_SCREEN,
                    listOf(
                        SubscriptionAnalytics.PlanProperty.fromPlanType(
                            viewModel.userDetails.subscriptionDetails.planType
                        ),
                        if (state.value.canManageSubscription) SubscriptionAnalytics.Pages.SUB_PLAN_MANAGE
                        else SubscriptionAnalytics.Pages.SETUP_NEXT_STEPS,
                        SubscriptionAnalytics.PeriodicitiesProperty.MONTLHY
                    )
                )
                val casualName = viewModel.userDetails.casualName
                state.update { state.value.copy(casualName = casualName) }
                // isLoading is cleared last, after the details and casualName are in state.
                state.update { state.value.copy(isLoading = false) }
                Unit
            }
            else -> {
                p0 as Failure
                // The effect is emitted in viewModelScope, so it is tied to the view model's
                // lifetime.
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Failure)
                Unit
            }
        }
    }

}
