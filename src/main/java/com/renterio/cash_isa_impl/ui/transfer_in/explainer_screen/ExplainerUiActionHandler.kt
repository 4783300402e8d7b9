/*
 * Maps each UI event from the screen to a view model effect. Continue logs a tap analytics event
 * and queues navigation to provider details, Close queues back navigation, and Retry refetches the
 * data. Navigation events go into the view model's channel, which the fragment collects while
 * started.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents

internal class ExplainerUiActionHandler(private val viewModel: ExplainerScreenViewModel) :
    (ExplainerUiEvent) -> Unit {
    override fun invoke(event: ExplainerUiEvent) {
        val eventChannel = viewModel.eventChannel
        when (event) {
            ExplainerUiEvent.Continue.INSTANCE -> {
                viewModel.analytics.trackProperties(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(
                        TransferInEvents.Page.TRANSFER_IN,
                        TransferInEvents.BriteRenTransferInTapEvent.Button.CONTINUE
                    )
                )
                eventChannel.trySend(ExplainerNavigationEvent.NavigateProviderDetailsEvent.INSTANCE)
            }

            ExplainerUiEvent.Close.INSTANCE ->
                eventChannel.trySend(ExplainerNavigationEvent.NavigateBackEvent.INSTANCE).getOrThrow()
            ExplainerUiEvent.Retry.INSTANCE -> viewModel.fetchData()
        }
    }
}
