/*
 * Turns each consent-screen UI action into analytics calls and a ConsentAction sent on the view
 * model's eventChannel. The fragment collects those actions to navigate or open links.
 */
package com.renterio.banks_impl.ui.consent

import com.renterio.analytics.events.DataConsentEvents
import com.renterio.banks_impl.ui.analytics.AccountEvents

internal class ConsentFlowUiActionHandler(
    private val viewModel: ConsentViewModel,
) : (ConsentFlowView.UIAction) -> Unit {
    override fun invoke(action: ConsentFlowView.UIAction) {
        with(viewModel) {
            when (action) {
                ConsentFlowView.UIAction.ContinueClicked -> {
                    analyticsUseCase.logEvent(
                        DataConsentEvents.CONTINUE_ON_CONSENT_SCREEN
                    )
                    // Continue logs two events, the consent continue and FIRST_OPEN, before
                    // signalling acceptance.
                    analyticsUseCase.logEvent(
                        AccountEvents.FIRST_OPEN,
                    )
                    // trySend does not suspend, so this can run from a plain click callback.
                    eventChannel.trySend(ConsentActionAccept)
                }
                is ConsentFlowView.UIAction.OnAnnotatedTextClicked -> {
                    // Link taps only forward the URL; no analytics event is logged for them.
                    eventChannel.trySend(OpenUrl(action.url))
                }
                // Back logs a cancel event and then signals decline, which makes the fragment
                // navigate up.
                ConsentFlowView.UIAction.BackPressed -> {
                    analyticsUseCase.logEvent(
                        DataConsentEvents.CANCEL_ON_CONSENT_SCREEN
                    )
                    eventChannel.trySend(ConsentActionDecline)
                }
            }
        }
    }
}
