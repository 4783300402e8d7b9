package com.renterio.onboarding.ui.enablenotifications

/**
 * Possible actions that can occur from the enable notifications screen.
 */
data class Actions(
    val onSkipPressed: () -> Unit = {},
    val onGetUpdatesPressed: () -> Unit = {},
)
