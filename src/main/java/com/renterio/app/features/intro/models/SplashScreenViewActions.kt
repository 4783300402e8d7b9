/*
 * Navigation commands the splash screen can emit, one for each destination flow.
 */
package com.renterio.app.features.intro.models

enum class SplashScreenViewActions {
    NAVIGATE_TO_LOGIN_FLOW,
    NAVIGATE_TO_SIGNUP_FLOW,
    NAVIGATE_TO_EMAIL_LOGIN,
    NAVIGATE_TO_MAIN_SCREEN
}
