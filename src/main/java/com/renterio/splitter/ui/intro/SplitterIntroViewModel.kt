/*
 * Owns the intro screen's event stream and records one analytics event when the view model is
 * created.
 */
package com.renterio.splitter.ui.intro

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import livedata.UnicastLiveData
import network.ListUtils

class SplitterIntroViewModel(
    analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val events = UnicastLiveData<SplitterIntroEvent>()

    /**
     * This runs once per view model instance, so recreating the view does not send the event
     * again.
     */
    init {
        analyticsUseCase.track(
            SplitterEvents.EDIT_SPLITTER_SCREEN_TAP,
            ListUtils.listOf(Page.SET_UP_SPLITTER)
        )
    }
}
