package com.renterio.vrp_impl.ui.limits

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Initial text field state: the field's value with the cursor placed after its last character.
internal class FieldTextSupplier(
    val fieldState: LimitInputState
) : Function0<MutableState<TextFieldValue>> {
    /**
     * Each call builds a new state object.
     */
    override fun invoke(): MutableState<TextFieldValue> {
        // A value printing as "1500.0" gives a cursor at index 6, just after the last character.
        val value = fieldState.value.toString()
        val end = value.length
        return mutableStateOf(
            TextFieldValue(value, TextRange(end))
        )
    }
}
