/*
 * Enums for the call-to-action state and whole-screen loading/error/content state.
 */
package com.renterio.onboarding.ui.signup.phoneentry

interface SignupPhoneEntryView {

    enum class CtaState {
        ENABLED, LOADING, DISABLED
    }

    enum class ScreenState {
        LOADING, ERROR, CONTENT
    }
}
