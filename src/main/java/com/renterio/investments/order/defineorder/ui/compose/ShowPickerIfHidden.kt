/*
 * Asks actions to show the picker, passing null, only when the sheet's current value is Hidden; in
 * any other state it does nothing.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import app.di.modules2.DefineOrder.Actions

internal fun showPickerIfHidden(
    modalBottomSheetState: ModalBottomSheetState,
    actions: Actions,
) {
    if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
        actions.onShowPickerClicked(null)
    }
}
