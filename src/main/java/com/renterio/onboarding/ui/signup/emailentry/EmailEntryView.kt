/*
 * Groups CtaState values; LOADING disables the help app bar.
 */
package com.renterio.onboarding.ui.signup.emailentry

class EmailEntryView {

    enum class CtaState{
        ENABLED,
        LOADING,
        DISABLED
    }
}
