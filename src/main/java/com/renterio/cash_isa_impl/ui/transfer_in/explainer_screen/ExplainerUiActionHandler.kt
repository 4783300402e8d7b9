package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents

internal class ExplainerUiActionHandler(private val viewModel: ExplainerScreenViewModel) :
    (ExplainerScreenView.UIAction) -> Unit {
    override fun invoke(event: ExplainerScreenView.UIAction) {
        val eventChannel = viewModel.eventChannel
        when (event) {
            ExplainerScreenView.UIAction.ContinueEvent -> {
                viewModel.analytics.track(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(
                        TransferInEvents.Page.TRANSFER_IN,
                        TransferInEvents.BriteRenTransferInTapEvent.Button.CONTINUE
                    )
                )
                // A failed send is ignored here, so Continue can silently do nothing.
                eventChannel.trySend(ExplainerNavigationEvent.NavigateProviderDetailsEvent)
            }

            // Unlike Continue, a failed send throws.
            ExplainerScreenView.UIAction.CloseEvent ->
                eventChannel.trySend(ExplainerNavigationEvent.NavigateBackEvent).getOrThrow()
            // Retry only refetches and emits no navigation event.
            ExplainerScreenView.UIAction.RetryEvent -> viewModel.fetchData()
        }
    }
}
