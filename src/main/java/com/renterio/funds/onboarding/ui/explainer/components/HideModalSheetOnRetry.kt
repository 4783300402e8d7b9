/*
 * Hides the given modal bottom sheet with the same hide call as hideModalSheet, suspending until
 * the animation ends.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModalSheetOnRetry(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
