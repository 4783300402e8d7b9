/*
 * Draws the explainer item whose click opens the modal bottom sheet and reports the tap through
 * onMoreInfoClick.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.directdebit.ui.DirectDebitExplainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetContentItemLambda(
    private val coroutineScope: CoroutineScope,
    private val onMoreInfoClick: () -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // show() suspends, so it is launched; onMoreInfoClick runs straight away, before the sheet
        // has finished opening.
        DirectDebitExplainer(onClick = {
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
            onMoreInfoClick()
        })
    }
}
