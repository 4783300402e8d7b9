/*
 * Handles a result according to what target is. For OnePennyChallengeViewModel, the result is
 * treated as the Either from a saving rule update. A success tracks the tap with ON or OFF and
 * emits a calendar effect and a toast effect taken from the returned rule, while a failure goes to
 * MultiCaseFunction1. For TransferSetupAction, the result is treated as a PayButton whose look,
 * enabled flag and click listener follow enabled. Any other target is ignored.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny

import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.button.PayButton
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.ui.enablebiometrics.MultiCaseFunction1
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import com.renterio.transfer_impl.ui.setup.TransferSetupAction
import listeners.ClickListener

internal class OnePennyCallbacks(
    private val enabled: Boolean,
    private val target: Any
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (target) {
            is OnePennyChallengeViewModel -> {
                with(target) {
                    // A result that is not an Either throws ClassCastException here.
                    val either = result as Either<*, SavingRule>
                    either.onRight { response ->
                        if (enabled) {
                            analyticsUseCase.track(
                                name = OnePennyChallengeTapEvent,
                                properties = listOf(OnePennyAnalytics.Property.Pages.MAIN, OnePennyAnalytics.Property.Actions.ON)
                            )
                        } else {
                            analyticsUseCase.track(
                                name = OnePennyChallengeTapEvent,
                                properties = listOf(OnePennyAnalytics.Property.Pages.MAIN, OnePennyAnalytics.Property.Actions.OFF)
                            )
                        }
                        effects.emitInScope(this.viewModelScope,
                            CalendarChallengeView.Effect.CalendarAction(
                                if (!response.paused) CalendarChallengeActionView.CHALLENGE_ENABLED
                                else CalendarChallengeActionView.CHALLENGE_DISABLED,
                                currencyString = this.state.value.currencyString
                            ))
                        effects.emitInScope(
                            this.viewModelScope,
                            CalendarChallengeView.Effect.CalendarToastAction(
                                action = if (!response.paused) CalendarChallengeToastActionView.CHANGE_TO_ENABLED
                                else CalendarChallengeToastActionView.CHANGE_TO_DISABLED,
                                currencyString = this.state.value.currencyString
                            )
                        )
                    }
                    either.onLeft(MultiCaseFunction1(this, 5))

                }
            }
            is TransferSetupAction -> {
                val button = result as PayButton
                // With enabled false the button is dimmed to half opacity, disabled and loses its
                // click listener. With enabled true it is fully opaque and gets a new
                // ClickListener bound to target.
                button.alpha = if (enabled) 1.0f else 0.5f
                button.isEnabled = enabled
                if (enabled) {
                    button.setOnClickListener(ClickListener(target, 2))
                } else {
                    button.setOnClickListener(null)
                }
            }
        }

    }
}
