/*
 * Sends phone verification analytics through AnalyticsTracker, with the flow feature deciding what
 * is reported. trackEvent forwards whatever event and parameter list it is given to every channel
 * except Mixpanel and Firebase. trackError reports only in the CRYPTO flow, as a CRYPTO_ERROR on
 * the ONBOARDING_SMS_CODE page carrying the reason, to every channel except Firebase.
 */
package com.renterio.compliance.ui.phoneVerification

import analytics.tracking.AnalyticsTracker
import account.phone.PhoneVerificationReason
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationPage

class PhoneVerificationTracker(
    private val analyticsUseCase: AnalyticsTracker,
    val feature: PhoneVerificationFlowFeature
) {

    fun trackEvent(analyticsEvent: PhoneVerification, eventParameters: List<EventParameter>) {
        analyticsUseCase.trackProperties(
            event = analyticsEvent,
            properties = eventParameters,
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }

    fun trackError(errorReason: String) {
        when (feature) {
            // Card-flow errors produce no analytics event.
            PhoneVerificationFlowFeature.CARD -> {}
            PhoneVerificationFlowFeature.CRYPTO -> {
                analyticsUseCase.trackProperties(
                    event = PhoneVerification.CRYPTO_ERROR,
                    properties = listOf(
                        PhoneVerificationPage.ONBOARDING_SMS_CODE,
                        PhoneVerificationReason(errorReason)
                    ),
                    channels = ALL_EXCEPT_FIREBASE
                )
            }
        }
    }
}
