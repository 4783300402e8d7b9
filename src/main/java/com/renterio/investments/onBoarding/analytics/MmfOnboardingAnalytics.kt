/*
 * Holds one MMF onboarding button value, reported under the button_name key through a getter.
 */
package com.renterio.investments.onBoarding.analytics

import com.renterio.analytics.events.EventParameter

class MmfOnboardingAnalytics {
    enum class Button(override val value: String) : EventParameter {
        MMF_LEGAL_STUFF_CONTINUE("mmf_legalstuff_continue");

        override val key: String
            get() = "button_name"
    }
}
