package app.dispatch4

import analytics.tracking.AnalyticsTracker
import android.content.Context
import app.logging.ExceptionLogger
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.renterio.sharedprefs.SharedPrefsRepository

class AppUpdateManagerHolder(
    context: Context,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val recordNonFatalExceptionUseCase: ExceptionLogger,
    private val stateUpdatedListener: AppUpdateStateListener,
) {
    /**
     * Created eagerly from the constructor's context. The context is not kept as a field, and only
     * this manager is exposed.
     */
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
}
