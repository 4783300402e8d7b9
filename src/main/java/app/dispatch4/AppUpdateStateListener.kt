/*
 * Receives Play install-state updates for the flexible update that AppUpdateManagerHolder starts.
 * The downloaded status runs a callback, and the failed, canceled, installed and pending statuses
 * each send the update prompt analytics event.
 */
package app.dispatch4

import analytics.tracking.AnalyticsTracker
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.renterio.feature.inappupdate.AppUpdateAnalytics

class AppUpdateStateListener(
    private val analyticsUseCase: AnalyticsTracker,
) : InstallStateUpdatedListener {
    /**
     * Set by AppUpdateManagerHolder before it registers this listener. While it is null, the
     * downloaded branch does nothing.
     */
    var onInstallRequested: (() -> Unit)? = null

    override fun onStateUpdate(state: InstallState) {
        // Any status without a branch of its own falls to else and is ignored.
        when (state.installStatus()) {
            // downloaded
            11 -> {
                onInstallRequested?.invoke()
            }
            // failed
            5 -> {
                // Failed and canceled send the same UNSUCCESSFUL status, so analytics cannot tell
                // them apart.
                analyticsUseCase.trackProperties(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam.INSTANCE,
                    AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL,
                ))
            }
            // canceled
            6 -> {
                analyticsUseCase.trackProperties(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam.INSTANCE,
                    AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL,
                ))
            }
            // installed
            4 -> {
                analyticsUseCase.trackProperties(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam.INSTANCE,
                    AppUpdateAnalytics.Property.UpdateStatus.SUCCESSFUL,
                ))
            }
            // pending
            1 -> {
                // Pending sends the prompt event with only the screen parameter and no status
                // property.
                analyticsUseCase.trackProperties(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam.INSTANCE,
                ))
            }
            else -> {}
        }
    }
}
