/*
 * Turns a single untyped callback value into a SignupPhoneEntryEvent, with the kind code given at
 * construction choosing both the event and the type the value must have.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.MobileNumberChanged
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.OnTermsCheckboxClicked
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryEvent.SearchQueryChanged

internal class OnEventLambda(
    private val onEvent: (SignupPhoneEntryEvent) -> Unit,
    private val kind: Int,
) : Function1<Any, Unit> {

    override operator fun invoke(p1: Any) {
        // Kind 0 expects a String mobile number, 1 a Boolean checkbox state, anything else a
        // String search query; a value of another type makes the cast throw ClassCastException.
        when (kind) {
            0 -> {
                val text = p1 as String

                onEvent(MobileNumberChanged(number = text))
            }

            1 -> {
                val isChecked = p1 as Boolean

                onEvent(OnTermsCheckboxClicked(isChecked))
            }

            else -> {
                val query = p1 as String

                onEvent(SearchQueryChanged(query = query))
            }
        }
    }
}
