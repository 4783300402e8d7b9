package com.renterio.onboarding.ui.signup.emailentry

// Index 0 sends Continue, any other index sends Help.
class EmailEntryEventInvoker(
    private val onEvent: (EmailEntryEvent) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * Implements () -> Unit so it can be passed and remembered as a click callback.
     */
    override fun invoke() = when (this.index) {
        0 -> this.onEvent(EmailEntryEvent.Continue)
        else -> this.onEvent(EmailEntryEvent.Help)
    }
}
