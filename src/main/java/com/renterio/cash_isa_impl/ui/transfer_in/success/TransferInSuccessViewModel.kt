package com.renterio.cash_isa_impl.ui.transfer_in.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import app.analytics.events.BriteRenTransferInEvent
import kotlinx.coroutines.channels.Channel

class TransferInSuccessViewModel(
    analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val events = Channel<SuccessScreenAction>()

    /** The screen's buttons: the first goes on to the ISA, the second to its first deposit. */
    fun onUIAction(action: SuccessScreenAction) {
        events.trySend(action)
    }

    /**
     * Tracked once per ViewModel instance, so recomposition or rotation does not log the page
     * again.
     */
    init {
        analyticsUseCase.trackProperties(
            BriteRenTransferInEvent.INSTANCE,
            listOf(TransferInEvents.Page.TRANSFER_IN_SUCCESS)
        )
    }
}
