/*
 * Produces one of three values from a single captured object, with kind picking the cast and the
 * computation. Kind 0 reads a bottom sheet state through bottomSheetStateValue, kind 1 builds text
 * field state, and other kinds turn a scroll position into a Dp.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import com.renterio.transfer_impl.ui.setup.models.AmountInputState

class SetupValueLambda(
    private val value: Any?,
    // Selects which captured lambda body runs.
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> bottomSheetStateValue(value as ModalBottomSheetState)
        1 -> {
            val state = value as AmountInputState
            // Each call returns a new mutable state holding initialValue with the cursor at the
            // start, so initialValue "12" gives text "12" and selection 0..0.
            mutableStateOf(
                TextFieldValue(
                    text = state.initialValue,
                    selection = TextRange(0, 0)
                )
            )
        }
        // Elevation is only applied once the content has been scrolled.
        else -> Dp(if ((value as ScrollState).value > 0) q0.u_2.b else 0f)
    }
}
