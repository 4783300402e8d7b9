/*
 * PIN flow states: three for creating and confirming, and four naming the next screen.
 */
package com.renterio.app.features.login.view.models

enum class PinStatus {
    PIN_CREATED,
    PIN_CONFIRMED,
    PIN_NOT_CONFIRMED,
    NAVIGATE_TO_SECURITY_SCREEN,
    NAVIGATE_TO_HOME_SCREEN,
    NAVIGATE_TO_FINGERPRINT_SCREEN,
    NAVIGATE_TO_SUBSCRIPTION_SCREEN
}
