// Stand-in for Google Play's in-app update API (com.google.android.play:app-update, not on Maven Central):
// there is no Play Store here, so the app is always up to date: no update is available, none is
// downloaded, and an update flow is never started.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(
    private val availability: Int,
    private val status: Int,
) {
    fun updateAvailability(): Int = availability

    fun installStatus(): Int = status

    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}

interface AppUpdateManager {
    val appUpdateInfo: Task<AppUpdateInfo>

    fun registerListener(listener: InstallStateUpdatedListener)

    fun unregisterListener(listener: InstallStateUpdatedListener)

    fun completeUpdate(): Task<Void?>

    fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, appUpdateType: Int, activity: Activity, requestCode: Int): Boolean
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = NoUpdateManager()

    private class NoUpdateManager : AppUpdateManager {
        private val listeners = mutableListOf<InstallStateUpdatedListener>()

        override val appUpdateInfo: Task<AppUpdateInfo>
            get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN))

        override fun registerListener(listener: InstallStateUpdatedListener) {
            listeners.add(listener)
        }

        override fun unregisterListener(listener: InstallStateUpdatedListener) {
            listeners.remove(listener)
        }

        override fun completeUpdate(): Task<Void?> = Tasks.forResult(null)

        override fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, appUpdateType: Int, activity: Activity, requestCode: Int) = false
    }
}
