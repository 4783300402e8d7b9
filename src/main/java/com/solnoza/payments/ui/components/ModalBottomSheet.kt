/*
 * Wraps the Material 3 modal bottom sheet, passing the caller's callback, modifier and state
 * through with tonal elevation fixed at zero.
 */
package com.solnoza.payments.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    content: @Composable () -> Unit = {},
) {
    // Caller content is wrapped so it can fill the library's column-scoped slot.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        tonalElevation = 0.dp,
        content = { content() },
    )
}
