/*
 * Turns a plain string callback into EmailChange events passed to onEvent.
 */
package com.renterio.onboarding.ui.signup.emailentry

class EmailChangedListener(val onEvent: (EmailEntryEvent) -> Unit) : (String) -> Unit {
    override fun invoke(email: String) =
        onEvent(EmailEntryEvent.EmailChange(email))
}
