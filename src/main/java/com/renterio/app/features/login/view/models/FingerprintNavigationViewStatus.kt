/*
 * Where the fingerprint step navigates next: the home screen or subscription.
 */
package com.renterio.app.features.login.view.models

enum class FingerprintNavigationViewStatus {
    NAVIGATE_TO_HOME_SCREEN,
    NAVIGATE_TO_SUBSCRIPTION
}
