/*
 * Turns bank transfer info screen actions into one-shot events on eventChannel. Retry clears the
 * error, shows loading and starts loadBankTransferInfo again. The function suspends because
 * emitting can wait.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.lifecycle.viewModelScope
import com.renterio.transfer_impl.ui.analytics.BankTransferEvents
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun BankTransferViewModel.handleEvent(
    event: BankTransferInfoAction,
) {
    when (event) {
        is BankTransferInfoAction.Copy -> {
            eventChannel.emit(InfoAction.CopyItem(event.value))
        }

        is BankTransferInfoAction.CopyAll -> {
            // Each detail becomes label, newline, value and a trailing newline, so entries "A"/"1"
            // and "B"/"2" give "A\n1\n\nB\n2\n".
            val allDetails = event.details.joinToString(separator = "\n") { detail ->
                "${detail.label}\n${detail.value}\n"
            }
            eventChannel.emit(InfoAction.CopyAll(allDetails))
        }

        BankTransferInfoAction.MoreDetails -> {
            // If no details are stored, the action does nothing.
            state.value.beneficiaryAndBankDetails?.let { details ->
                eventChannel.emit(MoreDetails(details))
            }
        }

        BankTransferInfoAction.GoBack -> {
            trackScreenView(BankTransferEvents.Button.BACK)
            eventChannel.emit(InfoAction.NavigateBack)
        }

        BankTransferInfoAction.Retry -> {
            mutableState.update { it.copy(isLoading = true, isErrorShowing = false) }
            trackScreenView(null)

            // Runs in the background, so this returns before loading ends.
            viewModelScope.launch(appDispatchers.default) {
                loadBankTransferInfo()
            }
        }
    }
}
