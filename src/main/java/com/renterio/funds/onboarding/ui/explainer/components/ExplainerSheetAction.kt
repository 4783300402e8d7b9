/*
 * Packs one of two click actions into a no-argument callable. kind selects the branch, and the two
 * untyped fields supply its inputs, which are cast only when the action runs.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ModalBottomSheetState
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click action: kind 0 updates the bottom sheet, any other kind forwards an event to the handler.
class ExplainerSheetAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val coroutineScope = this.first as CoroutineScope
                val modalBottomSheetState = this.second as ModalBottomSheetState
                // hide is a suspend function, so it is launched in the captured scope, and invoke
                // returns before the sheet has finished hiding.
                coroutineScope.launch { modalBottomSheetState.hide() }
            }
            else -> {
                // Any non-zero kind forwards: first must be the event handler and second the event
                // passed to it.
                val onEvent = this.first as (BriteRenExplainerEvent) -> Unit
                val event = this.second as BriteRenExplainerEvent
                onEvent.invoke(event)
            }
        }
    }
}
