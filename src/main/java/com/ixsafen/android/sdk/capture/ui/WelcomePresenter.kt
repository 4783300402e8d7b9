/*
 * Forwards the welcome-screen tracking call from the fragment to the injected AnalyticsInteractor.
 */
package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor

class WelcomePresenter(
    private val analyticsInteractor: AnalyticsInteractor,
) {

    fun trackWelcome() {
        analyticsInteractor.trackWelcome()
    }
}
