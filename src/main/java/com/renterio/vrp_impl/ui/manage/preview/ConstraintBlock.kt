/*
 * Constraint block for an element placed before another reference, pinned to the parent's top and
 * bottom, so its height follows the parent while its width is whatever space is left.
 */
package com.renterio.vrp_impl.ui.manage.preview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Stretches the element from the parent's start up to the start of [layoutRef]. */
class ConstraintBlock(
  val layoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.end.linkTo(layoutRef.start)
    // The width is computed from the start and end links, so the element narrows as layoutRef
    // widens.
    constrainAs.width = Dimension.fillToConstraints
  }
}
