package app.dispatch4

import analytics.tracking.AnalyticsTracker
import com.renterio.feature.inappupdate.AppUpdateAnalytics

class AppUpdateStateListener(
    private val analyticsUseCase: AnalyticsTracker,
) : Xa.a_2 {
    /**
     * Null until a caller assigns it. If status 11 arrives first, no install is requested.
     */
    var onInstallRequested: (() -> Unit)? = null

    /**
     * Statuses are matched by number. Failed and canceled are both tracked as unsuccessful.
     * Pending is tracked without a status property. Any other code is ignored.
     */
    override fun a(state: Va.a_2) {
        when (state.c()) {
            // downloaded
            11 -> {
                // This is the only status that calls back, and it does nothing when no handler is
                // set.
                onInstallRequested?.invoke()
            }
            // failed
            5 -> {
                analyticsUseCase.trackEvent(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam,
                    AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL,
                ))
            }
            // canceled
            6 -> {
                analyticsUseCase.trackEvent(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam,
                    AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL,
                ))
            }
            // installed
            4 -> {
                analyticsUseCase.trackEvent(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam,
                    AppUpdateAnalytics.Property.UpdateStatus.SUCCESSFUL,
                ))
            }
            // pending
            1 -> {
                analyticsUseCase.trackEvent(AppUpdateAnalytics.Event.APP_UPDATE_PROMPT, listOf(
                    PromptScreenPageParam,
                ))
            }
            else -> {}
        }
    }
}
