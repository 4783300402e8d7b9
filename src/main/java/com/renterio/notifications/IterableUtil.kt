package com.renterio.notifications

import android.app.Application
import app.logging.ExceptionLogger
import org.json.JSONException
import org.json.JSONObject
import app.messaging.A_2
import app.messaging.P_2
import app.messaging.Y_2
import app.messaging.f0_2
import app.messaging.k_2
import app.messaging.m_2
import app.messaging.v_2

class IterableUtil(
  applicationContext: Application,
  apiKey: String,
  applicationID: String
) : qx.a_2 {

  // Resolved from the component's own scope when it has one, else from the root scope.
  private val deepLinkHandler: NotificationCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val component: qx.a_2 = this
    (if (component is qx.b_2) component.c() else component.y().a.b)
      .a(null, NotificationCallback::class, null)
  }
  internal val errorLogger: ExceptionLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val component: qx.a_2 = this
    (if (component is qx.b_2) component.c() else component.y().a.b)
      .a(null, ExceptionLogger::class, null)
  }

  init {
    val config = v_2.b_2().run {
      a = applicationID
      i = arrayOf("http", "https", "withplum")
      b = IterableFailureListener(this@IterableUtil)
      a()
    }

    m_2.s.a = applicationContext.applicationContext
    m_2.s.c = apiKey
    m_2.s.b = config
    if (m_2.s.b == null) {
      m_2.s.b = v_2.b_2().a()
    }

    // Restore the stored user identity.
    val api = m_2.s
    if (api.a != null) {
      val preferences = api.f()
      if (preferences != null) {
        api.d = preferences.b.getString(preferences.c, null)
        api.e = preferences.b.getString(preferences.d, null)
        api.f = preferences.b.getString(preferences.e, null)
      } else {
        Y_2.b(
          "IterableApi",
          "retrieveEmailAndUserId: Shared preference creation failed. Could not retrieve email/userId"
        )
      }
    }

    // The activity lifecycle callbacks are registered only once.
    val monitor = k_2.i
    // The flag lives on k_2, not on this instance, so constructing a second IterableUtil still
    // skips registration.
    if (!k_2.h) {
      k_2.h = true
      (applicationContext.applicationContext as Application).registerActivityLifecycleCallbacks(monitor.g)
    }
    monitor.a(m_2.s.r)

    // Created only when absent, so running this again keeps the existing instances.
    if (m_2.s.l == null) {
      m_2.s.l = P_2(m_2.s, m_2.s.b.e, m_2.s.b.f, false)
    }
    if (m_2.s.m == null) {
      m_2.s.m = A_2(m_2.s)
    }

    // Mode 0 is MODE_PRIVATE; an absent key means offline mode is off.
    val offlineMode = applicationContext.getSharedPreferences("itbl_saved_configuration", 0)
      .getBoolean("itbl_offline_mode", false)
    m_2.s.k.g(offlineMode)
    f0_2.b(applicationContext)

    // in the case the device is a fire tv, pass its details on
    if (ud.a_2.a(applicationContext.packageManager)) {
      // A JSON failure is logged and initialization carries on without the device details.
      try {
        val deviceInfo = JSONObject()
        val fireTvInfo = JSONObject()
        ud.a_2.b(fireTvInfo, applicationContext, m_2.s.d())
        deviceInfo.put("FireTV", fireTvInfo)
        m_2.s.k.h(deviceInfo)
      } catch (e: JSONException) {
        Y_2.c("IterableApi", "initialize: exception", e)
      }
    }
  }
}
