/*
 * Sealed set of overdraft outcomes, including a failed update.
 */
package com.renterio.brain.ui.models

sealed class OverdraftStatus {
    object Disabled : OverdraftStatus()
    object Enabled : OverdraftStatus()
    object UpdateFailed : OverdraftStatus()
}
