/*
 * Re-invokes showOrderPreview or showContent with the stored actions, state, back callback and
 * modifier; the private constructor takes the variant, and the two public constructors differ only
 * in parameter order, which is what chooses it.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState

/** Recomposition callback for the order preview screen; the constructor used selects the variant. */
class OrderPreviewContent private constructor(
  val actions: OrderPreviewActions,
  val state: OrderPreviewState.Content,
  val onBackClicked: Function0<Unit>,
  val modifier: Modifier,
  val changed: Int,
  val variant: Int
) : Function2<Composer, Int, Unit> {

  /**
   * Actions before state selects variant 1, which calls showContent.
   */
  constructor(
    actions: OrderPreviewActions,
    state: OrderPreviewState.Content,
    onBackClicked: Function0<Unit>,
    modifier: Modifier,
    changed: Int
  ) : this(actions, state, onBackClicked, modifier, changed, 1)

  /**
   * State before actions selects variant 0, which calls showOrderPreview; because the two types
   * differ, the argument order at the call site alone decides which screen is drawn.
   */
  constructor(
    state: OrderPreviewState.Content,
    actions: OrderPreviewActions,
    onBackClicked: Function0<Unit>,
    modifier: Modifier,
    changed: Int
  ) : this(actions, state, onBackClicked, modifier, changed, 0)

  public override operator fun invoke(composer: Composer, ignored: Int) {
    val updatedFlags: Int = updateChangedFlags(changed or 0b1)
    return when (variant) {
      0 -> showOrderPreview(updatedFlags, composer, modifier, actions, state, onBackClicked)
      else -> showContent(updatedFlags, composer, modifier, actions, state, onBackClicked)
    }
  }
}
