package com.renterio.spend.ui.models.spendTracker

/**
 * Where an investing journey was entered from, handed to the stocks onboarding link: the
 * subscription checklist's funds and stocks splashes (SplashFragment).
 */
enum class SpendTrackerFlowEntry {
    SPLASH_SCREEN_FUNDS,
    SPLASH_SCREEN_STOCK,
}
