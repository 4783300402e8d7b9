package com.renterio.home.ui.privacy

/**
 * The home privacy screen: whether privacy mode (balances hidden on home) is on, and the message
 * that explains the current setting.
 */
data class PrivacyScreenState(
    val isPrivacyEnabled: Boolean,
    val messageRes: Int,
)
