/*
 * Three singleton states: overdraft enabled, disabled, or update failed.
 */
package com.renterio.app.features.brain.view.models

sealed class OverdraftStatus {
    object Enabled : OverdraftStatus()
    object Disabled : OverdraftStatus()
    object UpdateFailed : OverdraftStatus()
}
