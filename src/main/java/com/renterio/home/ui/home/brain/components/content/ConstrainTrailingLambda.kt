/*
 * Constrains an element to the parent's bottom edge and centres it horizontally between the
 * parent's start and end, like ConstrainLeadingLambda at the top.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTrailingLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
