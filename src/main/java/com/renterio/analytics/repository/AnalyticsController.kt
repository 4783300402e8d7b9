/*
 * Fans analytics calls out to five injected channel wrappers: Facebook, AppsFlyer, Firebase,
 * Mixpanel and Iterable. Events either go to every channel outside an ignore list or to one chosen
 * channel, and Facebook events first pass through a mapping that may also fire a standard event.
 * User IDs reach all five channels, purchases reach three, and user properties reach only the
 * listed destinations.
 */
package com.renterio.analytics.repository

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.InvestmentEvents
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.SubscriptionEvents
import com.renterio.analytics.events.SwitchEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.utils.AppsFlyerAnalyticsUtils
import com.renterio.analytics.utils.FacebookAnalyticsUtils
import com.renterio.analytics.utils.FirebaseAnalyticsUtils
import com.renterio.analytics.utils.IterableAnalyticsUtils
import com.renterio.analytics.utils.MixpanelAnalyticsUtils
import com.renterio.utilities.Amount

class AnalyticsController(
    private val facebookAnalytics: FacebookAnalyticsUtils,
    private val mixpanelAnalytics: MixpanelAnalyticsUtils,
    private val firebaseAnalytics: FirebaseAnalyticsUtils,
    private val appsflyerAnalytics: AppsFlyerAnalyticsUtils,
    private val iterableAnalytics: IterableAnalyticsUtils
) {

    /**
     * Channels are tried in a fixed order: Facebook, AppsFlyer, Firebase, Mixpanel, then Iterable.
     * For example, ignoreChannels = [ITERABLE] reaches the first four.
     */
    fun sendEventToAll(
        event: AnalyticsEvents,
        properties: Map<String, String>?,
        ignoreChannels: List<AnalyticsChannel>?
    ) {
        // A null ignore list becomes empty, so null means every channel receives the event.
        val channels = ignoreChannels.orEmpty()

        if (channels.contains(AnalyticsChannel.FACEBOOK).not()) {
            // Routed through sendFacebookEvent rather than the wrapper, so mapped standard events
            // fire too.
            sendFacebookEvent(event, properties)
        }

        if (channels.contains(AnalyticsChannel.APPSFLYER).not()) {
            appsflyerAnalytics.sendEvent(event, properties)
        }

        if (channels.contains(AnalyticsChannel.FIREBASE).not()) {
            firebaseAnalytics.sendEvent(event, properties)
        }

        if (channels.contains(AnalyticsChannel.MIXPANEL).not()) {
            mixpanelAnalytics.sendEvent(event, properties)
        }

        if (channels.contains(AnalyticsChannel.ITERABLE).not()) {
            iterableAnalytics.sendEvent(event, properties)
        }
    }

    fun setUserId(userId: String) {
        facebookAnalytics.setUserID(userId)
        mixpanelAnalytics.setUserID(userId)
        appsflyerAnalytics.setUserID(userId)
        firebaseAnalytics.setUserID(userId)
        iterableAnalytics.setUserID(userId)
    }

    /**
     * Only Firebase, Facebook and AppsFlyer get purchases; Mixpanel and Iterable are not called.
     */
    fun sendPurchaseEvent(amount: Amount, properties: Map<String, String>? = null) {
        firebaseAnalytics.sendPurchaseEvent(amount, properties)
        facebookAnalytics.sendPurchaseEvent(amount, properties)
        appsflyerAnalytics.sendPurchaseEvent(amount, properties)
    }

    /**
     * This path passes no properties map, so the Facebook mapping gets null properties. Any
     * channel not matched below is silently dropped.
     */
    fun sendEvent(channel: AnalyticsChannel, event: AnalyticsEvents) {
        when (channel) {
            AnalyticsChannel.FACEBOOK -> sendFacebookEvent(event)
            AnalyticsChannel.APPSFLYER -> appsflyerAnalytics.sendEvent(event)
            AnalyticsChannel.MIXPANEL -> mixpanelAnalytics.sendEvent(event)
            AnalyticsChannel.FIREBASE -> firebaseAnalytics.sendEvent(event)
            AnalyticsChannel.ITERABLE -> iterableAnalytics.sendEvent(event)
            else -> {}
        }
    }

    /**
     * Matches on eventValue rather than event identity, so any event sharing one of these values
     * triggers the same standard event. A matched event makes two Facebook calls: the standard
     * one, then the regular event below.
     */
    private fun sendFacebookEvent(event: AnalyticsEvents, properties: Map<String, String>? = null) {
        when (event.eventValue) {
            OnboardingEvents.COMPLETED_REGISTRATION.eventValue -> {

                facebookAnalytics.sendStandardEvent()
            }
            InvestmentEvents.BUY_ORDER.eventValue,
            SubscriptionEvents.SUCCESS.eventValue -> {
                // Buy orders and subscription success both map to the start-trial standard event.
                facebookAnalytics.sendStartTrialStandardEvent(properties)
            }
            SwitchEvents.SWITCHING_VIEW_DONE_SCREEN.eventValue,
            SwitchEvents.SWITCHING_VIEW_CONFIRM_SCREEN.eventValue -> {
                facebookAnalytics.sendUnlockedAchievementStandardEvent(properties)
            }
            else -> {
            }
        }
        facebookAnalytics.sendEvent(event, properties)
    }

    /**
     * An empty map returns before any channel is called. Otherwise each listed destination is
     * checked once, so duplicates in the list do not cause repeat sends.
     */
    fun sendUserProperty(
        properties: Map<String, String>,
        destinations: List<AnalyticsChannel>
    ) {
        if (properties.isEmpty()) {
            return
        }
        if (destinations.contains(AnalyticsChannel.FIREBASE)) {
            firebaseAnalytics.sendProperties(properties)
        }
        if (destinations.contains(AnalyticsChannel.FACEBOOK)) {
            facebookAnalytics.sendProperties(properties)
        }
        if (destinations.contains(AnalyticsChannel.APPSFLYER)) {
            appsflyerAnalytics.sendProperties(properties)
        }
        if (destinations.contains(AnalyticsChannel.ITERABLE)) {
            iterableAnalytics.sendProperties(properties)
        }
        if (destinations.contains(AnalyticsChannel.MIXPANEL)) {
            mixpanelAnalytics.sendProperties(properties)
        }
    }

    fun tagScreen(screen: String) {
        // Screen tagging is not forwarded to any channel.
    }
}
