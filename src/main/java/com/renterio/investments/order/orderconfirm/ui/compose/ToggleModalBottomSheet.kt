/*
 * Picks one of two sheet-state calls depending on whether an explainer type is set.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import gk.OrderConfirmState
import q0.ModalBottomSheetState

private suspend fun toggleModalBottomSheet(
    state: OrderConfirmState,
    modalBottomSheetState: ModalBottomSheetState
) {
    // A null explainerType leads to d(), the same call showModalBottomSheet makes; any other value
    // leads to f().
    if (state.explainerType == null) modalBottomSheetState.d() else modalBottomSheetState.f()
}
