/*
 * Turns each screen action into work on the view model. Edits go straight into its state flow, the
 * continue tap records analytics and starts the email submission, and help emits a navigation
 * step.
 */
package com.renterio.onboarding.ui.signup.emailentry

import androidx.lifecycle.viewModelScope
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.emailentry.analytics.EmailEntryAnalytics
import kotlinx.coroutines.launch

// Routes UI actions of the email entry screen to the view model.
internal class EmailEntryOnEventReference(
    private val receiver: EmailEntryViewModel,
) : Function1<@ParameterName(name = "action") EmailEntryView.UIAction, Unit> {
    override fun invoke(action: EmailEntryView.UIAction) {
        when (action) {
            is EmailEntryView.UIAction.EmailChange -> {
                val value = action.email
                // The compare-and-set is retried until no other writer has changed the state
                // between the read and the write, so a concurrent update is not lost. Typing also
                // clears any email error.
                while (true) {
                    val old = receiver.mutableState.value
                    if (receiver.mutableState.compareAndSet(old, old.copy(email = value, emailError = null))) {
                        break
                    }
                }
                return
            }

            EmailEntryView.UIAction.ErrorSnackBarShown -> {
                while (true) {
                    val old = receiver.mutableState.value
                    // Clearing the id means the state no longer asks for the error snackbar.
                    val new = old.copy(errorStringId = null as Int?)
                    if (receiver.mutableState.compareAndSet(old, new)) {
                        break
                    }
                }
                return
            }
            EmailEntryView.UIAction.Continue -> {
                receiver.analyticsUseCase.track(
                    OnboardingAnalytics.Event.ONBOARDING_TAP,
                    mapOf(
                        "page_name" to EmailEntryAnalytics.Page.ENTER_YOUR_EMAIL.value,
                        "button_name" to EmailEntryAnalytics.Button.CONTINUE.value,
                    ),
                    null,
                )
                // Submission runs on the default dispatcher inside viewModelScope, so it outlives
                // the view but is cancelled with the view model. The tap is tracked before the
                // submission starts, whatever its outcome.
                receiver.viewModelScope.launch(receiver.appDispatchers.default) {
                    receiver.putEmailAndGetTokens()
                }
            }

            EmailEntryView.UIAction.Help -> {
                // trySend does not suspend, and getOrThrow turns a failed send from a full or
                // closed channel into an exception.
                receiver.eventChannel.trySend(EmailEntryStep.HelpStep).getOrThrow()
            }
        }
    }
}
