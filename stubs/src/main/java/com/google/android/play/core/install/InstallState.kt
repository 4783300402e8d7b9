// Stand-in for Google Play's in-app update install state (see com/google/android/play/core/appupdate/AppUpdateManager.kt).
package com.google.android.play.core.install

class InstallState(private val status: Int) {
    fun installStatus(): Int = status
}

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
