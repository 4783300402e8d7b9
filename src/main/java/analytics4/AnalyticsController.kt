/*
 * Groups the five trackers and adds two operations that cut across services: Facebook event
 * logging with special cases, and setting one user ID everywhere. logFacebookEvent initializes the
 * Facebook logger when needed for registration and order events, logs a standard Facebook event
 * for them, then forwards every event to the Facebook tracker.
 */
package analytics4

import android.os.Bundle
import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.InvestmentEvents
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.SubscriptionEvents

/**
 * A facade over all of the analytics libraries we use.
 */
class AnalyticsController constructor(
  val facebookAnalytics: FacebookTracker,
  val mixpanelAnalytics: MixpanelTracker,
  val firebaseAnalytics: FirebaseTracker,
  val appsflyerAnalytics: AppsFlyerTracker,
        val iterableAnalytics: IterableTracker
) {

  fun logFacebookEvent(eventType: AnalyticsEvents, attributes: Map<String, String>?) {
    // Matches on the eventValue string, so events from different enums with equal values take the
    // same branch.
    when (eventType.eventValue) {
      OnboardingEvents.COMPLETED_REGISTRATION.eventValue -> {
        if (facebookAnalytics.facebook == null) {
          facebookAnalytics.initialize()
        }
        val logger = facebookAnalytics.facebook
        if (logger != null) {
          try {
            logger.logEvent("fb_mobile_complete_registration")
          } catch (e: Throwable) {
            e.printStackTrace()
          }
        }
      }
      InvestmentEvents.BUY_ORDER.eventValue, SubscriptionEvents.SUCCESS.eventValue -> {
        // Missing attributes give empty strings, and a missing or unparsable price gives 1.0, e.g.
        // "9.99" yields 9.99 and "abc" yields 1.0.
        val orderId = attributes?.get("orderId").orEmpty()
        val currency = attributes?.get("currency").orEmpty()
        val value = attributes?.get("price")?.toDoubleOrNull() ?: 1.0

        val orderDetails = FacebookTracker.StartTrial(
          orderId = orderId,
          currency = currency,
          price = value
        )
        if (facebookAnalytics.facebook == null) {
          facebookAnalytics.initialize()
        }
        val bundle = Bundle()
        bundle.putString("fb_order_id", orderDetails.orderId)
        bundle.putString("fb_currency", orderDetails.currency)
        val logger = facebookAnalytics.facebook
        if (logger != null) {
          val valueToSum = orderDetails.price
          try {
            logger.logEvent("StartTrial", valueToSum, bundle)
          } catch (e: Throwable) {
            e.printStackTrace()
          }
        }
      }
    }
    facebookAnalytics.track(eventType, attributes)
  }

  /**
   * Firebase receives the ID only if its instance already exists.
   */
  fun setUserId(userId: String) {
    AppEventsLogger.setUserID(userId)
    mixpanelAnalytics.mixpanel.identify(userId, true)
    AppsFlyerLib.getInstance().setCustomerUserId(userId)

    val analytics = firebaseAnalytics.analytics
    analytics?.setUserId(userId)
  }
}
