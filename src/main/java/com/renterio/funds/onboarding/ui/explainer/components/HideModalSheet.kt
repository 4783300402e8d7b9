/*
 * Hides the given modal bottom sheet; the call suspends until the hide animation finishes or is
 * cancelled.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModalSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
