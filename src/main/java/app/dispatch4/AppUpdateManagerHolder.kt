package app.dispatch4

import analytics.tracking.AnalyticsTracker
import android.content.Context
import androidx.fragment.app.Fragment
import app.logging.ExceptionLogger
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.renterio.feature.inappupdate.AppUpdateAnalytics
import com.renterio.sharedprefs.SharedPrefsRepository

internal class AppUpdateManagerHolder(
    context: Context,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val sharedPrefsRepository: SharedPrefsRepository,
    internal val recordNonFatalExceptionUseCase: ExceptionLogger,
    internal val stateUpdatedListener: AppUpdateStateListener,
) {
    /**
     * Created eagerly from the constructor's context. The context is not kept as a field, and only
     * this manager is exposed.
     */
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Acts on the Play update info the home screen asked for: an update already downloaded is
     * offered for install at once; an available flexible update is started with request code 100
     * (its result comes back to the fragment's onActivityResult), and its download state reaches
     * onUpdateDownloaded through the state listener.
     */
    fun onAppUpdateInfo(info: AppUpdateInfo, fragment: Fragment, onUpdateDownloaded: () -> Unit) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded()
            return
        }
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            val activity = fragment.activity ?: return
            stateUpdatedListener.onInstallRequested = onUpdateDownloaded
            updateManager.registerListener(stateUpdatedListener)
            analyticsUseCase.trackProperties(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(PromptScreenPageParam.INSTANCE))
            @Suppress("DEPRECATION")
            updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 100)
        }
    }
}
