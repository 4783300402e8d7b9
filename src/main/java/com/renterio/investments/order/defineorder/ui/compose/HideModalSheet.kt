/*
 * Suspending wrapper that hides the given modal bottom sheet.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalSheet(modalBottomSheetState: ModalBottomSheetState) =
    modalBottomSheetState.hide()
