/*
 * Shows or hides a modal bottom sheet by launching a coroutine in the given scope, so an instance
 * can be passed as a no-argument click handler.
 */
package com.renterio.platform.extensions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetToggle(
  val coroutineScope: CoroutineScope, val modalBottomSheetState: ModalBottomSheetState, val kind: Int
) : () -> Unit {

  override fun invoke() {
    // kind selects which sheet action this instance performs
    when (kind) {
      // Only kind 0 shows the sheet; every other value hides it.
      0 -> coroutineScope.launch { modalBottomSheetState.show() }
      else -> coroutineScope.launch { modalBottomSheetState.hide() }
    }
  }
}
