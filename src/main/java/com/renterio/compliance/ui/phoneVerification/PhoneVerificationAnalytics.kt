/*
 * Wraps an AnalyticsTracker for the phone verification screens and keeps the flow feature so
 * callers can choose events by flow. trackEvents forwards an event and its parameters, by default
 * to the ALL_EXCEPT_MIXPANEL_AND_FIREBASE channels. trackFailure reports an error reason only in
 * the CRYPTO flow, and every other feature sends nothing.
 */
package com.renterio.compliance.ui.phoneVerification

import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import account.phone.PhoneVerificationReason

class PhoneVerificationAnalytics(
    val analyticsUseCase: AnalyticsTracker,
    val feature: PhoneVerificationFlowFeature,
) {
    /**
     * Despite its name, pageName carries the whole parameter list handed to trackProperties.
     */
    public fun trackEvents(eventName: PhoneVerification, pageName: List<EventParameter>, channels: List<AnalyticsChannel> = ALL_EXCEPT_MIXPANEL_AND_FIREBASE) {
        this.analyticsUseCase.trackProperties(eventName, pageName, channels)
    }

    public fun trackFailure(errorReason: String) {
        when (this.feature) {
            // Failures go to ALL_EXCEPT_FIREBASE with the onboarding phone number page and the raw
            // reason text as parameters.
            PhoneVerificationFlowFeature.CRYPTO -> this.analyticsUseCase.trackProperties(
                PhoneVerification.CRYPTO_ERROR,
                listOf(
                    PhoneVerificationPage.ONBOARDING_PHONE_NUMBER,
                    PhoneVerificationReason(errorReason)
                ),
                ALL_EXCEPT_FIREBASE
            )
            else -> {}
        }
    }
}
