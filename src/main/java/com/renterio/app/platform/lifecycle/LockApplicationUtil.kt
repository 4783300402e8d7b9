/*
 * Decides whether the app should be locked, from a persisted timestamp of the last authorization
 * and a logged-in flag in shared preferences.
 */
package com.renterio.app.platform.lifecycle

import com.renterio.rest.utils.currentTimemillis
import com.renterio.sharedprefs.SharedPrefsUseCase

class LockApplicationUtil(
    private val sharedPrefsUseCase: SharedPrefsUseCase
) {
    var hasBeenLocked = false
        private set

    companion object {
        private const val LOCK_TIME = 60_000L
    }

    fun updateTimestamp() {
        sharedPrefsUseCase.save("last_authorization_permission_timestamp", currentTimemillis)
    }

    fun updateLockStatus() {
        val lastAuthPermissionTime = sharedPrefsUseCase.getLong("last_authorization_permission_timestamp")
        val timeDiff = currentTimemillis - lastAuthPermissionTime
        // Example: saved at 1,000,000 and now 1,070,000 gives 70,000 > 60,000, so the app is
        // locked if logged_in is true, and it stays locked until unlockApp.
        hasBeenLocked = sharedPrefsUseCase.getBoolean("logged_in") && timeDiff > LOCK_TIME
    }

    fun unlockApp() {
        hasBeenLocked = false
    }
}
