package app.logging

import Eb.FirebaseCrashlytics
import Fb.f_2
import Ib.l_2
import Ib.v_2
import Ib.w_2
import Jb.d_2
import Jb.m_2

import com.renterio.sharedprefs.SharedPrefsRepository

/**
 * Pushes custom keys, exceptions, log lines and the stored user id into the FirebaseCrashlytics
 * instance.
 */
internal class CrashlyticsLoggingRepository(
    private val crashlytics: FirebaseCrashlytics,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ErrorReporter {
    override fun reportException(exception: Exception, customKeys: Map<String, Any?>) {
        // Numbers and Booleans are recorded as their string form; values of any other type,
        // including null, are dropped without being recorded.
        customKeys.forEach { (key, value) ->
            when (value) {
                is String -> crashlytics.a.c(key, value)
                is Int -> crashlytics.a.c(key, value.toString())
                is Float -> crashlytics.a.c(key, value.toString())
                is Double -> crashlytics.a.c(key, value.toString())
                is Long -> crashlytics.a.c(key, value.toString())
                is Boolean -> crashlytics.a.c(key, value.toString())
            }
        }

        if (exception == null) {
            f_2.c.f("A null value was passed to recordException. Ignoring.", null)
        } else {
            val controller = crashlytics.a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            // The event captures the reporting thread and wall-clock time here, before it is
            // handed off.
            val event = w_2(controller, timestamp, exception, thread)
            // Queue the exception on the crash reporter's background worker.
            val worker = controller.e
            worker.a(l_2(worker, event))
        }
    }

    override fun log(message: String) {
        val core = crashlytics.a
        // The log line carries an offset from core.d rather than absolute wall-clock millis.
        val elapsedMillis = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(v_2(controller, elapsedMillis, message))
    }

    override fun flush() {
        val userId = sharedPrefsRepository.getString("user_id")

        // Blank ids never reach the set call, so an empty preference leaves the recorded id as it
        // was.
        if (userId.isNotBlank()) {
            val userMetadata = crashlytics.a.g.d
            val sanitizedUserId = d_2.a(1024, userId)
            synchronized(userMetadata.g) {
                // Skip the update when the stored user id is unchanged.
                if (sanitizedUserId == userMetadata.g.reference) {
                    // This return leaves flush entirely, so the m_2 task is only queued when the
                    // id changed.
                    return
                }
                userMetadata.g.set(sanitizedUserId, true)
            }
            userMetadata.b.a(m_2(userMetadata, 0))
        }
    }
}
