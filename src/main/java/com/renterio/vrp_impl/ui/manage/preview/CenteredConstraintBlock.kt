/*
 * Constraint block that pins an element to the parent's top, bottom and end, lets its width follow
 * its content and stretches its height to the parent's full height.
 */
package com.renterio.vrp_impl.ui.manage.preview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CenteredConstraintBlock : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.end.linkTo(constrainAs.parent.end)
    constrainAs.width = Dimension.wrapContent
    constrainAs.height = Dimension.fillToConstraints
  }
}
