/*
 * Shows the given modal bottom sheet, suspending until the show animation finishes or is
 * cancelled.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun showModalSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
