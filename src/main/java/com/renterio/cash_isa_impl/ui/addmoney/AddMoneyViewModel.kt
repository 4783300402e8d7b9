/*
 * Holds an analytics tracker and exposes AddMoneyAction events read from a private channel as a
 * Flow.
 */
package com.renterio.cash_isa_impl.ui.addmoney

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

public class AddMoneyViewModel(
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val events = Channel<AddMoneyAction>()
    /**
     * With receiveAsFlow, each sent value goes to just one collector, even if several collect.
     */
    public val eventsState: Flow<AddMoneyAction> = events.receiveAsFlow()
}
