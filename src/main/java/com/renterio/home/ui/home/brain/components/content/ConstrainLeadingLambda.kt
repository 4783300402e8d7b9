/*
 * Constrains an element to the parent's top and centres it horizontally by linking both its start
 * and end to the parent's edges.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainLeadingLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
