/*
 * Produces callback lambdas for Compose screens. Each one captures its arguments and, when
 * invoked, first updates local state, records analytics or clears a listener, and then forwards to
 * the caller's handler.
 */
package app.modules.definitions

import S0.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import chipgroup.ChipGroupState
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.SaveAnalytics.Property.Buttons
import com.renterio.pockets.ui.list.save.SaveEvent
import com.renterio.pockets.ui.list.save.SaveViewModel
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.ui.compose.badge.PlumChipGroupEntry

/**
 * The click is tracked before the event is emitted, and the event carries the captured
 * interestRate together with both emoji passed in.
 */
fun SaveViewModel.onPocketConversionClick(interestRate: String): (String, String) -> Unit =
    { firstEmoji, secondEmoji ->
        trackButtonClick(Buttons.POCKET_CONVERSION)
        events.emitInScope(
            viewModelScope,
            SaveEvent.OpenPocketConversion(interestRate, firstEmoji, secondEmoji)
        )
    }

/**
 * The chip list argument is ignored. For example, selecting "50" sets the field text to "50" with
 * the cursor at offset 2, and also sends "50" as the transfer amount.
 */
fun onAmountChipSelected(
    amountInputValue: MutableState<TextFieldValue>,
    onAction: (TransferSetupView.UIAction) -> Unit,
): (List<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit = { _, value ->
    val text = value.text
    // Places the cursor at the end of the selected amount
    amountInputValue.value = TextFieldValue(text, TextRange(text.length, text.length))
    onAction(TransferSetupView.UIAction.UpdateTransferAmount(value.text))
}

/**
 * Local state is replaced before the callback runs, so any code reading state during
 * onEntrySelected already sees the new selection.
 */
fun onChipGroupEntrySelected(
    state: MutableState<ChipGroupState>,
    onEntrySelected: (ChipGroupState, PlumChipGroupEntry) -> Unit,
): (ChipGroupState, PlumChipGroupEntry) -> Unit = { chipGroupState, lastItemClicked ->
    state.value = chipGroupState
    onEntrySelected(chipGroupState, lastItemClicked)
}

// Clears the optional listener before forwarding the update
fun withReset(
    onReset: ((Any?) -> Unit)?,
    onUpdate: (d_2, Float) -> Unit,
): (d_2, Float) -> Unit = { target, value ->
    onReset?.invoke(null)
    onUpdate(target, value)
}
