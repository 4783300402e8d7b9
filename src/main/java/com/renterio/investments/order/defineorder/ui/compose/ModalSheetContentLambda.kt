/*
 * Holds the screen content and action handlers and, when invoked in a composition, passes both
 * unchanged to DefineOrderContent.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.runtime.Composable
import app.di.modules2.DefineOrder.Actions
import app.di.modules2.DefineOrder.ScreenState

/**
 * Content of the modal bottom sheet layout.
 */
class ModalSheetContentLambda(
    val sheetData: ScreenState.Content,
    val actions: Actions,
) {
    @Composable
    operator fun invoke() {
        DefineOrderContent(
            sheetData = sheetData,
            actions = actions,
        )
    }
}
