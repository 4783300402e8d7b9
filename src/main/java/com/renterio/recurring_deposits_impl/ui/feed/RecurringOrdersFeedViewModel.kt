package com.renterio.recurring_deposits_impl.ui.feed

import androidx.lifecycle.ViewModel
import com.renterio.recurring_deposits_impl.ui.analytics.RecurringOrdersEvents
import analytics.tracking.AnalyticsTracker
import app.evletix.data.SolsaTiaRepository
import coroutines.dispatchers.DispatcherProvider

class RecurringOrdersFeedViewModel(
    recurringOrdersRepository: SolsaTiaRepository,
    analyticsUseCase: AnalyticsTracker,
    appDispatchers: DispatcherProvider,

    ) : ViewModel() {

    private val repository = recurringOrdersRepository
    private val appDispatchers: DispatcherProvider = appDispatchers

    /**
     * Runs once per ViewModel instance, so ScreenSeen is tracked when the screen's ViewModel is
     * created, not again after configuration changes.
     */
    init {
        analyticsUseCase.track(
            event = RecurringOrdersEvents.ScreenSeen,
            properties =
                listOf(
                    RecurringOrdersEvents.ScreenSeen.Page.FEED,
                ),
        )
    }

}
