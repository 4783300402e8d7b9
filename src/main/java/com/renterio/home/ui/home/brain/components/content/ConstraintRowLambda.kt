package com.renterio.home.ui.home.brain.components.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Stretches the element vertically between the bottom of row1 and the top of row2.
class ConstraintRowLambda(
    val row1: ConstrainedLayoutReference,
    val row2: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    /**
     * Linking start and end to the parent centres the element horizontally. The height is set to
     * fillToConstraints so the element fills the gap between the two rows. Without it, the element
     * keeps its own height and is centred in that gap.
     */
    override operator fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(row1.bottom)
        scope.bottom.linkTo(row2.top)
        scope.height = Dimension.fillToConstraints
    }
}
