/*
 * Sends purchases, events and user properties to the tracking services held by an
 * AnalyticsController. The interface declares the calls, and the nested default implementation
 * reads each service's tracker from the controller and forwards to it. For events and user
 * properties, a list of AnalyticsChannel values decides which services receive the call. Purchases
 * go to Firebase, Facebook, AppsFlyer and Mixpanel in that order, each with its own key names for
 * amount and currency and with the caller's attributes merged on top.
 */
package analytics4

import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker
import app.analytics3.BundleConverter.toBundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.LtvAnalytics
import com.renterio.analytics.events.ValueProperty
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.utilities.Amount
import java.math.BigDecimal
import java.util.Currency

interface AnalyticsChannelDispatcher {

    fun trackPurchase(amount: Amount, attributes: Map<String, String>? = null)

    /**
     * A null triggerChannels means all five channels, and an empty list reaches none.
     */
    fun trackEvent(
        eventType: AnalyticsEvents,
        attributes: Map<String, String>? = null,
        triggerChannels: List<AnalyticsChannel>? = null
    )

    fun setUserProperties(
        properties: Map<String, String>,
        destinations: List<AnalyticsChannel>
    )

    fun trackEventOnChannel(channel: AnalyticsChannel, eventType: AnalyticsEvents)

    /**
     * Holds no state of its own beyond the controller, so each call reads the trackers' current
     * objects afresh.
     */
    class DefaultAnalyticsDispatcher constructor(
        private val analyticsController: AnalyticsController
    ) : AnalyticsChannelDispatcher {

        override fun trackPurchase(amount: Amount, attributes: Map<String, String>?) {
            val firebase = analyticsController.firebaseAnalytics
            // Creates the Firebase instance from the tracker's application before the first
            // purchase and stores it back on the tracker, so later calls that check for null (such
            // as setUserProperties) can use it.
            if (firebase.analytics == null) {
                firebase.analytics = FirebaseAnalytics.getInstance(firebase.application)
            }
            var purchaseParams: Map<String, Any> = mapOf(
                "value" to amount.amount,
                "currency" to amount.expandedCurrency.currencyCode
            )
            // Kotlin map plus lets the right side win, so attributes can override the amount, e.g.
            // attributes {"currency" to "EUR"} replace the currency code taken from amount.
            if (attributes != null) {
                purchaseParams = purchaseParams + attributes
            }
            // Copied to a local because the tracker property is mutable and cannot be smart-cast.
            val analytics = firebase.analytics
            if (analytics != null) {
                analytics.logEvent("purchase", toBundle(purchaseParams))
            }

            val facebook = analyticsController.facebookAnalytics
            val logger = facebook.facebook
            // Unlike logFacebookEvent, this path does not initialize the Facebook logger, so a
            // purchase is skipped for Facebook until the logger exists.
            if (logger != null) {
                val decimal = BigDecimal(amount.amount)
                val currency = Currency.getInstance(amount.expandedCurrency.currencyCode)
                val bundle = toBundle(attributes)
                // A failure here is printed and swallowed, so AppsFlyer and Mixpanel still receive
                // the purchase.
                try {
                    logger.logPurchase(decimal, currency, bundle)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            val appsflyer = analyticsController.appsflyerAnalytics
            val appsflyerParams = mapOf(
                "af_revenue" to amount.amount,
                "af_currency" to amount.expandedCurrency.currencyCode
            )
            // Same override rule, so an attribute named "af_currency" replaces the amount's
            // currency code.
            val appsflyerValues = if (attributes != null) appsflyerParams + attributes else appsflyerParams
            // The AppsFlyer singleton is called directly; the tracker only supplies the
            // application context.
            AppsFlyerLib.getInstance().logEvent(appsflyer.application, "af_purchase", appsflyerValues)

            val mixpanel = analyticsController.mixpanelAnalytics
            val valueProperty = ValueProperty(amount)
            // Mixpanel gets the amount under the key chosen by ValueProperty rather than a fixed
            // key.
            val ltvParams = mapOf(valueProperty.key to valueProperty.value)
            val ltvProperties = if (attributes != null) ltvParams + attributes else ltvParams
            mixpanel.mixpanel.trackMap(LtvAnalytics.Event.ONBOARDING.eventValue, ltvProperties)
        }

        override fun trackEvent(
            eventType: AnalyticsEvents,
            attributes: Map<String, String>?,
            triggerChannels: List<AnalyticsChannel>?
        ) {
            // A null channel list means every channel receives the event.
            val destinations = triggerChannels ?: listOf(
                AnalyticsChannel.FACEBOOK,
                AnalyticsChannel.APPSFLYER,
                AnalyticsChannel.FIREBASE,
                AnalyticsChannel.MIXPANEL,
                AnalyticsChannel.ITERABLE
            )

            // Membership checks mean duplicate entries in triggerChannels still give one call per
            // service, always in this fixed order.
            if (AnalyticsChannel.FACEBOOK in destinations) {
                // Facebook goes through the controller so registration and order events also log
                // the standard Facebook events.
                analyticsController.logFacebookEvent(eventType, attributes)
            }
            if (AnalyticsChannel.APPSFLYER in destinations) {
                analyticsController.appsflyerAnalytics.track(eventType, attributes)
            }
            if (AnalyticsChannel.FIREBASE in destinations) {
                analyticsController.firebaseAnalytics.track(eventType, attributes)
            }
            if (AnalyticsChannel.MIXPANEL in destinations) {
                analyticsController.mixpanelAnalytics.track(eventType, attributes)
            }
            if (AnalyticsChannel.ITERABLE in destinations) {
                analyticsController.iterableAnalytics.track(eventType, attributes)
            }
        }

        override fun setUserProperties(
            properties: Map<String, String>,
            destinations: List<AnalyticsChannel>
        ) {
            // An empty map returns at once, whatever destinations holds.
            if (properties.isNotEmpty()) {
                if (AnalyticsChannel.FIREBASE in destinations) {
                    // Firebase is skipped while its instance is still null; in this file only
                    // trackPurchase creates it.
                    val analytics = analyticsController.firebaseAnalytics.analytics
                    if (analytics != null) {
                        // Firebase takes user properties one key at a time.
                        for ((key, value) in properties) {
                            analytics.setUserProperty(key, value)
                        }
                    }
                }
                if (AnalyticsChannel.FACEBOOK in destinations) {
                    throw NotImplementedError(
                        "Sending user properties using ${FacebookTracker::class.java.name} " +
                            "has not been implemented"
                    )
                }
                if (AnalyticsChannel.APPSFLYER in destinations) {
                    throw NotImplementedError(
                        "Sending user properties using ${AppsFlyerTracker::class.java.name} " +
                            "has not been implemented"
                    )
                }
                if (AnalyticsChannel.ITERABLE in destinations) {
                    throw NotImplementedError(
                        "Sending user properties using ${IterableTracker::class.java.name} " +
                            "has not been implemented"
                    )
                }
                if (AnalyticsChannel.MIXPANEL in destinations) {
                    throw NotImplementedError(
                        "Sending user properties using ${MixpanelTracker::class.java.name} " +
                            "has not been implemented"
                    )
                }
            }
        }

        override fun trackEventOnChannel(channel: AnalyticsChannel, eventType: AnalyticsEvents) {
            // Gives the same result as trackEvent with a one-item channel list and null
            // attributes.
            when (channel) {
                AnalyticsChannel.APPSFLYER -> analyticsController.appsflyerAnalytics.track(eventType, null)
                AnalyticsChannel.FACEBOOK -> analyticsController.logFacebookEvent(eventType, null)
                AnalyticsChannel.FIREBASE -> analyticsController.firebaseAnalytics.track(eventType, null)
                AnalyticsChannel.MIXPANEL -> analyticsController.mixpanelAnalytics.track(eventType, null)
                AnalyticsChannel.ITERABLE -> analyticsController.iterableAnalytics.track(eventType, null)
            }
        }
    }
}
