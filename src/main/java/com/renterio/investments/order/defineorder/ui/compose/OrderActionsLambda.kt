/*
 * One callback type serves three input events, chosen by mode. Modes 0 and 1 keep the amount text
 * field state in step with a typed or preset amount and forward it to Actions. Any other mode
 * hides the software keyboard before asking Actions to show a picker. The captured object is
 * whatever the public constructor received: the MutableState of the field value or a keyboard
 * controller. invoke casts both it and its argument to the types its mode expects, so a caller
 * must pass the matching argument type or the cast throws.
 */
package com.renterio.investments.order.defineorder.ui.compose

import amountinput.normalizeAmountInput
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import app.di.modules2.DefineOrder.Actions

/**
 * Input callbacks of the Define Order screen.
 *
 * [mode] 0 handles a typed amount, 1 a selected preset amount and any other value a picker request.
 */
class OrderActionsLambda private constructor(
    val mode: Int,
    val actions: Actions,
    val captured: Any?,
) : (Any?) -> Unit {

    constructor(actions: Actions, amountInputValue: MutableState<TextFieldValue>, mode: Int) :
        this(mode, actions, amountInputValue)

    /**
     * Fixes mode to 2, so invoke always takes the picker branch.
     */
    constructor(keyboardController: SoftwareKeyboardController?, actions: Actions) :
        this(2, actions, keyboardController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val newValue = arg as String
                val amountInputValue = captured as MutableState<TextFieldValue>
                // The field value is replaced wholesale, so the cursor is put at the end of the
                // new text; for example, "125" gives the selection 3..3.
                amountInputValue.value = TextFieldValue(newValue, TextRange(newValue.length, newValue.length))
                // The field keeps the raw text while Actions receives the normalized amount and a
                // null preset, marking the change as typed.
                actions.onAmountChanged(normalizeAmountInput(newValue), null)
            }
            1 -> {
                val presetAmount = arg as PresetAmount
                val amountInputValue = captured as MutableState<TextFieldValue>
                amountInputValue.value = TextFieldValue(
                    presetAmount.value,
                    TextRange(presetAmount.value.length, presetAmount.value.length)
                )
                // A preset's value goes to Actions as is, without normalizing, together with the
                // preset itself.
                actions.onAmountChanged(presetAmount.value, presetAmount)
            }
            else -> {
                val pickerType = arg as PickerType
                val keyboardController = captured as SoftwareKeyboardController?
                keyboardController?.hide()
                actions.onShowPickerClicked(pickerType)
            }
        }
    }
}
