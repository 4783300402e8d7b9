/*
 * Sends a key/value log line to Crashlytics, first setting the Crashlytics user ID from the value
 * stored in shared preferences under "user_id".
 */
package com.renterio.logging.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renterio.rest.interactor.SimpleUseCase
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PostLogUseCase : SimpleUseCase<Unit, PostLogUseCase.Params>(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    data class Params(private val key: String, private val value: String?) {
        override fun toString(): String {
            // Joins key and value with an underscore; for example, key "screen" with a null value
            // gives "screen_null".
            return "${key}_$value"
        }
    }

    private fun userID() = sharedPrefsUseCase.getString("user_id")


    override suspend fun run(params: Params) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(userID())
        crashlytics.log(params.toString())
    }
}
