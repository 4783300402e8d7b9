/*
 * Turns a no-argument click into one SignupPhoneEntryEvent, picked by the kind code fixed at
 * construction, so one class can back several buttons; the events it sends carry no data.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.Back
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.Continue
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.Help
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.OnPolicyClicked
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.OnTermsClicked
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.OnTryAgainClicked

internal class EventDispatchAction(
    private val onEvent: (SignupPhoneEntryEvent) -> Unit,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        // Codes 0 to 4 map to terms, policy, continue, back and help in that order; any other
        // value, such as 5 or -1, sends OnTryAgainClicked.
        when (kind) {
            0 -> onEvent(
                OnTermsClicked,
            )

            1 -> onEvent(
                OnPolicyClicked,
            )

            2 -> onEvent(
                Continue,
            )

            3 -> onEvent(
                Back,
            )

            4 -> onEvent(
                Help,
            )

            else -> onEvent(
                OnTryAgainClicked,
            )
        }
    }
}
