/*
 * Sends app error reports and log lines to Firebase Crashlytics through the ErrorReporter
 * interface. Custom keys are written before the exception is recorded, so each report carries
 * them. flush copies the stored user id into Crashlytics.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.renterio.sharedprefs.SharedPrefsRepository

internal class CrashlyticsLoggingRepository(
    private val crashlytics: FirebaseCrashlytics,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ErrorReporter {
    override fun reportException(exception: Exception, customKeys: Map<String, Any?>) {
        // Supported values are stored as strings. Nulls and any other types, such as lists, are
        // skipped without setting a key.
        customKeys.forEach { (key, value) ->
            when (value) {
                is String -> crashlytics.setCustomKey(key, value)
                is Int -> crashlytics.setCustomKey(key, value.toString())
                is Float -> crashlytics.setCustomKey(key, value.toString())
                is Double -> crashlytics.setCustomKey(key, value.toString())
                is Long -> crashlytics.setCustomKey(key, value.toString())
                is Boolean -> crashlytics.setCustomKey(key, value.toString())
            }
        }

        // Queue the exception on the crash reporter's background worker.
        crashlytics.recordException(exception)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun flush() {
        val userId = sharedPrefsRepository.getString("user_id")

        // A blank stored id skips the call, so any user id already set on Crashlytics stays as it
        // was.
        if (userId.isNotBlank()) {
            crashlytics.setUserId(userId)
        }
    }
}
