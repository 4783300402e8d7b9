/*
 * Re-invokes either the order preview card (variant 0) or the order preview details (any other
 * variant) with the same stored state and info-click callback, setting bit 0 of the stored changed
 * mask before passing the flags through updateChangedFlags.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.orderpreview.OrderPreviewState
import com.renterio.investments.order.orderpreview.entity.ExplainerType

/** Recomposition callback for the order preview card or details, chosen by [variant]. */
class InfoClickHandlerContent(
  val state: OrderPreviewState.Content,
  val onInfoClicked: Function1<ExplainerType, Unit>,
  val changed: Int,
  val variant: Int
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, ignored: Int) {
    val updatedFlags: Int = updateChangedFlags(changed or 0b1)
    return when (variant) {
      0 -> OrderPreviewCard(
        state = state,
        onInfoClicked = onInfoClicked, composer, updatedFlags
      )
      else -> OrderPreviewDetails(
        state = state,
        onInfoClicked = onInfoClicked, composer, updatedFlags
      )
    }
  }
}
