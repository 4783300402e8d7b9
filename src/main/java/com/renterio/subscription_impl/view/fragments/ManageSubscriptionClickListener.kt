/*
 * Routes taps on the manage subscription screen to its view model. Some taps only emit a
 * navigation effect, some first send a TAP analytics event and then navigate, and one starts
 * cancellation. The view model is read from the fragment on every click instead of being held, so
 * the listener keeps no state beyond the fragment and the action code.
 */
package com.renterio.subscription_impl.view.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel

// Shared click handler; action selects which button of the screen was tapped
class ManageSubscriptionClickListener(private val fragment: ManageSubscriptionFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val owner = fragment
        var viewModel: ManageSubscriptionViewModel
        when (action) {
            // Action 0 emits the same GoBack effect as any value outside 0 to 3.
            0 -> {
                viewModel = owner.viewModel
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.GoBack)
            }
            1 -> {
                viewModel = owner.viewModel
                // The page property depends on the current state: SUB_PLAN_MANAGE when
                // canManageSubscription is true, otherwise SETUP_NEXT_STEPS. The cast throws if
                // state.value is not a ManageSubscriptionView.State.
                viewModel.analyticsTracker.trackEvent(
                    SubscriptionAnalytics.Events.TAP,
                    listOf(
                        SubscriptionAnalytics.PlanProperty.fromPlanType(viewModel.userDetails.subscriptionDetails.planType),
                        if ((viewModel.state.value as ManageSubscriptionView.State).canManageSubscription) SubscriptionAnalytics.Pages.SUB_PLAN_MANAGE else SubscriptionAnalytics.Pages.SETUP_NEXT_STEPS,
                        SubscriptionAnalytics.PeriodicitiesProperty.MONTLHY,
                        SubscriptionAnalytics.Buttons.BILLING))
                // Tracking runs first, so the billing event is sent before GoToBilling is emitted
                // in viewModelScope.
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.GoToBilling)
            }
            // No effect is emitted here; whatever follows the start of cancellation is left to
            // initiateCancellation.
            2 -> {
                owner.viewModel
                        .initiateCancellation()
            }
            3 -> {
                viewModel = owner.viewModel
                // Unlike action 1, this event always uses SUB_PLAN_MANAGE, lists the button before
                // the page, and has no periodicity property.
                viewModel.analyticsTracker.trackEvent(SubscriptionAnalytics.Events.TAP,
                        listOf(
                            SubscriptionAnalytics.PlanProperty.fromPlanType(viewModel.userDetails.subscriptionDetails.planType),
                            SubscriptionAnalytics.Buttons.CHANGE_PLAN,
                            SubscriptionAnalytics.Pages.SUB_PLAN_MANAGE))
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.ChangePlans)
            }
            else -> {
                viewModel = owner.viewModel
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.GoBack)
            }
        }
    }
}
