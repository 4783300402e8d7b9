/*
 * Focus callback that runs onFocused only when the field gains focus; losing focus does nothing,
 * and both kind branches behave the same.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import androidx.compose.ui.focus.FocusState

class OnFocusChangedListener(val onFocused: () -> Unit, val kind: Int) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        when (kind) {
            0 -> {
                if (focusState.isFocused) {
                    onFocused.invoke()
                }
            }
            else -> {
                if (focusState.isFocused) {
                    onFocused.invoke()
                }
            }
        }
    }
}
