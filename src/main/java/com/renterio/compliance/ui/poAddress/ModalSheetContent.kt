/*
 * Renders the bottom sheet from screen state, passing its sheet type, document type state and
 * callbacks through unchanged.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.runtime.Composable
import com.renterio.compliance.ui.poAddress.DocumentRequirements.State

@Composable
fun ModalSheetContent(
    state: State
) {
    BottomSheetContent(
        sheetState = state.bottomSheetState.type,
        state = state.documentTypeState,
        onEvent = state.callbacks

    )
}
