package com.renterio.ui.compose.list_item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers the element vertically on [ref] and links its start to the parent's start.
 */
class AnchorConstraint(
    val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom centers the element on ref, whatever their heights are.
        constrainAs.linkTo(top = ref.top, bottom = ref.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
