package com.renterio.onboarding.ui.pincreation.createpin

/**
 * Immutable UI state for the create-PIN screen.
 *
 * [hasPurposeScreen] and [hasWelcomeSaver] are taken from the config feature flags
 * by [CreatePinCallback] once the config has loaded.
 */
public data class CreatePinState(
    val isCtaLoading: Boolean = false,
    val hasPurposeScreen: Boolean = false,
    val hasWelcomeSaver: Boolean = false,
)
