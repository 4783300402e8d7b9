/*
 * Tells actions that the explainer was dismissed, but only when the sheet state reads Hidden.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import gk.Actions
import q0.ModalBottomSheetState
import q0.ModalBottomSheetValue

private fun dismissExplainerIfHidden(modalBottomSheetState: ModalBottomSheetState, actions: Actions) {
    // Any other sheet value returns without calling actions.
    if (modalBottomSheetState.c() == ModalBottomSheetValue.Hidden) {
        actions.onExplainerDismissed()
    }
}
