package com.renterio.ui.compose.list_item

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the title below the parent's top and fills the width up to the parent's end, starting
 * after [layoutRef] when an icon is shown and at the parent's start otherwise.
 */
class IconConstraint(
    val iconContent: (@Composable () -> Unit)?,
    val layoutRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top, 16.dp)

            // fillToConstraints makes the width span exactly between the start and end links
            // chosen below.
            width = Dimension.fillToConstraints

            val endSide = parent.end

            // Only nullness is checked; a non-null lambda that draws nothing still leaves a 16dp
            // gap after layoutRef.
            if (iconContent != null) {
                linkTo(layoutRef.end, endSide, startMargin = 16.dp)
            } else {
                linkTo(parent.start, endSide)
            }
        }
    }
}
