/*
 * Decides whether the user must authorize again, using the login flag and how long ago permission
 * was granted on the boot-relative clock; read authorizationRequired only after calling
 * refreshAuthorizationState.
 */
package com.renterio.platform.lifecycle

import android.os.SystemClock
import com.renterio.sharedprefs.SharedPrefsRepository

class AuthorizationGuard(
    val sharedPrefsRepository: SharedPrefsRepository,
) {
    companion object {
        const val LAST_AUTHORIZATION_PERMISSION_TIMESTAMP = "last_authorization_permission_timestamp"
    }

    var authorizationRequired = false
    val authorizationTimeoutMs = 1 * 60 * 1000L

    fun refreshAuthorizationState() {
        val now = SystemClock.elapsedRealtime()
        val lastGrant = sharedPrefsRepository.getLong2(LAST_AUTHORIZATION_PERMISSION_TIMESTAMP)
        val delta = now - lastGrant

        val isLoggedIn = sharedPrefsRepository.getBoolean2("logged_in")
        // Authorization is required if logged out, if the grant is 60000 ms old or more (59999
        // passes), or if the stored time is ahead of now.
        authorizationRequired = !isLoggedIn || delta < 0 || delta >= authorizationTimeoutMs
    }
}
