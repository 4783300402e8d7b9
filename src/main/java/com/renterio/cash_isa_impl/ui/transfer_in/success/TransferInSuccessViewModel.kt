package com.renterio.cash_isa_impl.ui.transfer_in.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import channels.ChannelFactory
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import app.analytics.events.BriteRenTransferInEvent
import utils.ListUtils

class TransferInSuccessViewModel(
    analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val events = ChannelFactory.Channel<SuccessNavigationTarget>()

    /**
     * Tracked once per ViewModel instance, so recomposition or rotation does not log the page
     * again.
     */
    init {
        analyticsUseCase.track(
            BriteRenTransferInEvent,
            ListUtils.listOf(TransferInEvents.Page.TRANSFER_IN_SUCCESS)
        )
    }
}
