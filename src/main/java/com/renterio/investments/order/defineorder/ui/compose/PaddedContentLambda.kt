/*
 * Renders PaddedContent with the supplied padding applied as a modifier. It also builds a picker
 * callback that hides the software keyboard before Actions opens the picker.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.di.modules2.DefineOrder.Actions
import app.di.modules2.DefineOrder.ScreenState

class PaddedContentLambda(
    val sheetData: ScreenState.Content,
    val actions: Actions,
    val keyboardController: SoftwareKeyboardController?,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Keyed on keyboardController and actions, so the same callback instance survives
        // recomposition and is rebuilt only when either changes.
        val onShowPickerClicked = remember(keyboardController, actions) {
            OrderActionsLambda(keyboardController, actions)
        }
        PaddedContent(
            sheetData = sheetData,
            actions = actions,
            onShowPickerClicked = onShowPickerClicked,
            modifier = Modifier.padding(paddingValues)
        )
    }
}
