package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage
import com.renterio.ui.compose.spotlight.TargetCoordinates

/**
 * Synthetic class used as lambda argument for state setter.
 *
 * @param targetState mutable state to update.
 * @param kind selects how the argument is turned into the new state value.
 */
class StateSetterLambda(
  val targetState: MutableState<Any?>,
  val kind: Int,
) : (Any?) -> Unit {
  /**
   * Kinds 0 and 1 store the argument as is. An argument of any other type throws
   * ClassCastException.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        targetState.value = value as ChurnReason
      }

      1 -> {
        targetState.value = value as TelvaNiaPage
      }

      2 -> {
        val coordinates = value as LayoutCoordinates
        val rootPosition = coordinates.positionInRoot()
        val targetPosition = coordinates.positionInRoot()
        // Vertical offset of the root within the window.
        val rootOffset = (coordinates.localToWindow(Offset.Zero).y - rootPosition.y).toInt()
        targetState.value = TargetCoordinates(rootOffset, targetPosition, coordinates.size)
      }

      else -> {
        // Any kind other than 0, 1 or 2 stores only the size and drops the position.
        targetState.value = (value as LayoutCoordinates).size
      }
    }
  }
}
