/*
 * Syncs the modal bottom sheet with the screen state's pickerType in a new coroutine. A null
 * pickerType hides the sheet, and any other value shows it after a 50 ms delay.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.material.ModalBottomSheetState
import app.di.modules2.DefineOrder.ScreenState.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun launchPickerSheet(
    state: Content,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    val pickerType = state.pickerType
    // Returns at once; the hide or show runs later in scope and stops if scope is cancelled.
    scope.launch {
        when (pickerType) {
            null -> modalBottomSheetState.hide()
            else -> {
                delay(50)
                modalBottomSheetState.show()
            }
        }
    }
}
