/*
 * Acts as a shared callback for two view models, with the mode chosen by n, which must match the
 * owner's type because the owner is cast at use. Mode 0 passes a Confirmation to
 * onConfirmationLoaded for a ConfirmationViewModel. Any other n treats the argument as
 * SubscriptionDetails for a StartSubscriptionViewModel. In that mode it rebuilds the screen state
 * from the launch details and the fetched details. Then, only while the state is Normal, it resets
 * both actions, starts the casual-name load and sends a success-screen analytics event.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription.domain.models.confirmation.Confirmation
import com.renterio.subscription_impl.view.models.StartSubscriptionView
import com.renterio.subscription_impl.view.models.setStartSubscriptionViewState
import kotlinx.coroutines.flow.update
import mappings.UpsellSourceMappings
import app.analytics.properties2.FreeTrialProperty
import tracking.sendEvent

class SubscriptionDetailsCallback(
    private val owner: ViewModel,
    private val n: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (n) {
            0 -> {
                onConfirmationLoaded(
                    owner as ConfirmationViewModel,
                    p1 as Confirmation,
                )
            }
            else -> {
                val subDetails = p1 as SubscriptionDetails
                val target = owner as StartSubscriptionViewModel
                // The new state comes only from setStartSubscriptionViewState, and the previous
                // value is ignored. The Normal checks below therefore depend on what that function
                // returns for these details.
                target._state.update {
                    setStartSubscriptionViewState(
                        target.subscriptionDetails,
                        subDetails,
                    )
                }

                if (target._state.value is StartSubscriptionView.State.Normal) target._state.update { (it as StartSubscriptionView.State.Normal).copy(primaryAction = StartSubscriptionView.PrimaryAction.Normal, secondaryAction = StartSubscriptionView.SecondaryAction.None) }

                // setCasualName launches a coroutine that casts the state to Normal, so it is
                // started only after this check.
                if (target._state.value is StartSubscriptionView.State.Normal) target.setCasualName()

                if (target._state.value is StartSubscriptionView.State.Normal) {
                    val plan = SubscriptionAnalytics.PlanProperty.fromPlanType((target._state.value as StartSubscriptionView.State.Normal).subscriptionDetails.planType)
                    // The trial flag is sent as the text of the Boolean, "true" or "false".
                    val freeTrial = FreeTrialProperty(target.subscriptionDetails.hasTrialAvailable.toString())
                    // Unmapped upsell sources are reported as UPGRADE_ME
                    val source = UpsellSourceMappings.sourcesByUpsell.getOrDefault(
                        target.subscriptionDetails.source,
                        SubscriptionAnalytics.SourcesProperty.UPGRADE_ME
                    )
                    // Every success event carries the fixed SUB_SUCCESS page and MONTLHY
                    // periodicity, alongside the plan, trial and source values worked out above.
                    target.analyticsUseCase.sendEvent(
                        SubscriptionAnalytics.Events.SUCCESS_SCREEN,
                        listOf(
                            plan,
                            SubscriptionAnalytics.Pages.SUB_SUCCESS,
                            freeTrial,
                            SubscriptionAnalytics.PeriodicitiesProperty.MONTLHY,
                            source
                        )
                    )
                }
            }
        }
    }
}
