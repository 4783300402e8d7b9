/*
 * Holds the typed text and the CTA state, and turns user actions into effects. Text changes update
 * the state flow. Continue sends the current text back as a result effect. Help logs an analytics
 * tap before asking for the help sheet.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class AddTextItemViewModel(
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state = MutableStateFlow(AddTextItemView.State())
    val effects = Channel<AddTextItemEffect>()

    fun onUIAction(action: AddTextItemView.UIAction) {
        when (action) {
            is AddTextItemView.UIAction.ItemTextChanged -> {
                state.update {
                    it.copy(
                        item = action.value,
                        isCtaEnabled = action.value.isNotEmpty(),
                    )
                }
            }

            AddTextItemView.UIAction.ContinueClicked -> {
                // Reads the state at click time, so the result is the text from the latest
                // ItemTextChanged.
                effects.trySend(AddTextItemEffect.BackWithResult(state.value.item))
            }

            AddTextItemView.UIAction.HelpClicked -> {
                analyticsUseCase.trackProperties(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(
                        TransferInEvents.Page.TRANSFER_IN_ENTER_PROVIDER,
                        TransferInEvents.BriteRenTransferInTapEvent.Button.HELP,
                    ),
                )
                effects.trySend(AddTextItemEffect.ShowHelp)
            }
        }
    }
}
