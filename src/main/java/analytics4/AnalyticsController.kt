package analytics4

import android.os.Bundle
import android.util.Log
import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.T0_2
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

  /**
   * Registration completion and buy or subscription success also get a direct SDK call. Every
   * event, matched or not, reaches facebookAnalytics.track afterwards.
   */
  fun logFacebookEvent(eventType: AnalyticsEvents, attributes: Map<String, String>?) {
    when (eventType.eventValue) {
      OnboardingEvents.COMPLETED_REGISTRATION.eventValue -> {
        // The logger is created lazily and may still be null afterwards. In that case the direct
        // call is skipped but track still runs.
        if (facebookAnalytics.logger == null) {
          facebookAnalytics.initLogger()
        }
        val logger = facebookAnalytics.logger
        if (logger != null) {
          val loggerImpl = logger.a
          // Skip logging while the SDK marks this logger as crashing
          if (!J8.a_2.b(loggerImpl)) {
            // Throwables from the SDK call are caught here, so the track call below always runs.
            try {
              loggerImpl.d(null, "fb_mobile_complete_registration")
            } catch (e: Throwable) {
              J8.a_2.a(loggerImpl, e)
            }
          }
        }
      }
      InvestmentEvents.BUY_ORDER.eventValue, SubscriptionEvents.SUCCESS.eventValue -> {
        // A missing order id or currency is sent as an empty string.
        val orderId = attributes?.get("orderId").orEmpty()
        val currency = attributes?.get("currency").orEmpty()
        val value = attributes?.get("price") as? Double ?: 1.0

        val orderDetails = FacebookTracker.OrderDetails(
          orderId = orderId,
          currency = currency,
          value = value
        )
        if (facebookAnalytics.logger == null) {
          facebookAnalytics.initLogger()
        }
        val bundle = Bundle()
        bundle.putString("fb_order_id", orderDetails.orderId)
        bundle.putString("fb_currency", orderDetails.currency)
        val logger = facebookAnalytics.logger
        if (logger != null) {
          val valueToSum = orderDetails.value
          val loggerImpl = logger.a
          if (!J8.a_2.b(loggerImpl)) {
            try {
              loggerImpl.e("StartTrial", valueToSum, bundle, false, v8.b_2.b())
            } catch (e: Throwable) {
              J8.a_2.a(loggerImpl, e)
            }
          }
        }
      }
    }
    facebookAnalytics.track(eventType, attributes)
  }

  /**
   * Sends the same id to every SDK. Firebase gets it only if its analytics instance already
   * exists, because none is created here.
   */
  fun setUserId(userId: String) {
    // When the flag is unset, the warning is logged and the init call runs before the id is
    // queued.
    if (!n8.c_2.e) {
      Log.w(n8.c_2.b, "initStore should have been called before calling setUserID")
      n8.c_2.a()
    }
    n8.q_2.a_2.a()
      .execute(n8.b_2(userId, 0))
    mixpanelAnalytics.mixpanel.f(userId, true)
    AppsFlyerLib.getInstance().setCustomerUserId(userId)

    val analytics = firebaseAnalytics.analytics
    if (analytics != null) {
      val measurement = analytics.a
      measurement.e(T0_2(measurement, userId))
    }
  }
}
