/*
 * Wraps an event handler as a no-argument callback whose fixed index picks the event: 0 sends
 * Back, 1 sends Manage, and any other value sends TryAgain.
 */
package com.renterio.quasarex.ui.tracker

internal class TrackerEventCallback(private val onEvent: (TrackerEvent) -> Unit, private val callbackIndex: Int) : () -> Unit {
    override fun invoke() {
        when (callbackIndex) {
            0 -> onEvent(TrackerEvent.Back)
            1 -> onEvent(TrackerEvent.Manage)
            else -> onEvent(TrackerEvent.TryAgain)
        }
    }
}
