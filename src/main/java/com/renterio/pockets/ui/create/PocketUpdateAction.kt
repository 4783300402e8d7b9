/*
 * Applies one edit to the view model's mutable state: kind 0 sets pocketColor, any other kind sets
 * emoji, casting value to match.
 */
package com.renterio.pockets.ui.create

import com.renterio.app.features.savings.view.models.PocketColorEnum
import kotlinx.coroutines.flow.update

class PocketUpdateAction(
  private val viewModel: CreatePocketViewModel2,
  private val value: Any,
  private val kind: Int
) : () -> Unit {
  override operator fun invoke(): Unit = when (kind) {
    0 -> viewModel.mutableState.update {
      it.copy(
        pocketColor = value as PocketColorEnum
      )
    }
    else -> viewModel.mutableState.update {
      it.copy(
        emoji = value as String
      )
    }
  }
}
