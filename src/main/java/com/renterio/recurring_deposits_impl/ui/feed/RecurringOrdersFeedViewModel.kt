package com.renterio.recurring_deposits_impl.ui.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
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
        analyticsUseCase.trackProperties(
            event = RecurringOrdersEvents.ScreenSeen,
            properties =
                listOf(
                    RecurringOrdersEvents.ScreenSeen.Page.FEED,
                ),
        )
    }

    /**
     * The feed pages read on the IO dispatcher, each turned into its date groups on the default
     * one, cached for the screen while the view model lives (the screen's content reads it).
     */
    val feed: Flow<PagingData<DateGroupedItems>> =
        DateGroupedOrdersFlow(repository.observeOrders().flowOn(appDispatchers.io))
            .flowOn(appDispatchers.default)
            .cachedIn(viewModelScope)
}
