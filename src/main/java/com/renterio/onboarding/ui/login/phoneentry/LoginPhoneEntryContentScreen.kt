/*
 * Suspends the caller until the bottom sheet state's f call returns.
 */
package com.renterio.onboarding.ui.login.phoneentry

import q0.ModalBottomSheetState

private suspend fun showModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.f()
}
