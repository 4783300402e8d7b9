/*
 * Lists the destinations the biometrics view model can ask the unlock fragment to open next.
 */
package com.renterio.onboarding.ui.enablebiometrics

enum class EnableBiometricsNavigation {
    NAVIGATE_TO_HOME_SCREEN,

    NAVIGATE_TO_POST_ONBOARDING,

    NAVIGATE_TO_POST_ONBOARDING_PURPOSE,

    NAVIGATE_TO_WELCOME_SAVER,

    NAVIGATE_TO_ENABLE_NOTIFICATIONS
}
