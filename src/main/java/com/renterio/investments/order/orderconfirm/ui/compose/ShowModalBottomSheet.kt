/*
 * A suspend wrapper that passes straight through to the sheet state's d() call.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import q0.ModalBottomSheetState

private suspend fun showModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.d()
}
