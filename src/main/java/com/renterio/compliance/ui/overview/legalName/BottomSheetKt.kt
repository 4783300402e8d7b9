/*
 * Wraps screen content in a modal bottom sheet whose visibility follows state.isTypeSheetVisible.
 * BottomSheetVisibilityController pushes that flag into the sheet state and reports each hidden
 * state back through typePickerState.onSheetHidden.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheet(
    state: LegalNameState,
    content: @Composable () -> Unit
) {
    // Starts hidden, and because the half-expanded state is skipped, show() opens the sheet
    // straight to fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    BottomSheetVisibilityController(
        onSheetHidden = state.typePickerState.onSheetHidden,
        state = bottomSheetState,
        isSheetVisible = state.isTypeSheetVisible
    )

    ModalBottomSheetLayout(
        scrimColor = Color.Black.copy(alpha = 0.3f),
        sheetContent = LegalNameSheetContent(state = state),
        sheetState = bottomSheetState,
        sheetShape = RectangleShape
    ) {
        content()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetVisibilityController(
    state: ModalBottomSheetState,
    onSheetHidden: () -> Unit,
    isSheetVisible: Boolean
) {
    // Observe if user swipes the modal away and notify the caller
    LaunchedEffect(state) {
        // snapshotFlow emits the current value as soon as collection starts, so onSheetHidden runs
        // once right away while the sheet starts hidden. After that it runs on each later change
        // to hidden, whether from a swipe, a scrim tap or hide().
        snapshotFlow { state.isVisible }.collect { isVisible ->
            if (!isVisible) {
                onSheetHidden()
            }
        }
    }

    // Observe changes in sheet visibility state with external state
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(isSheetVisible) {
        // Runs in the composition scope, so a show or hide animation keeps going even when the
        // flag flips again and this effect restarts.
        coroutineScope.launch {
            if (isSheetVisible) {
                state.show()
            } else state.hide()
        }
    }
}
