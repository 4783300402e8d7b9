package com.renterio.investments.order.orderpreview.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import order.preview.model.OrderDisclaimerLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * No-argument callback selected by [kind]: kind 0 launches a coroutine on the bottom sheet state,
 * any other kind hands the link of a disclaimer item to the disclaimer click handler.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetAndDisclaimerAction(
    private val kind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Each kind expects its own argument types. Kind 0 needs a CoroutineScope and a
                // ModalBottomSheetState, and a mismatch throws ClassCastException.
                val scope = firstArg as CoroutineScope
                val sheetState = secondArg as ModalBottomSheetState
                // hide() suspends, so it runs in a launched coroutine and invoke returns before
                // the sheet finishes hiding.
                scope.launch { sheetState.hide() }
            }
            else -> {
                val onDisclaimerClicked = firstArg as (String) -> Unit
                val disclaimerLink = secondArg as OrderDisclaimerLink
                onDisclaimerClicked(disclaimerLink.link)
            }
        }
    }
}
