/*
 * Dispatches by kind: 0 sends a loaded GetStartedStep, 1 a Failure, with the view model target to
 * GetStartedSplashViewModelGetStepSplashes; other kinds constrain a layout beside a button.
 * Mismatched target or argument types make the casts throw.
 */
package com.renterio.getstarted.ui.getstartedsplash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.renterio.core.Failure
import com.renterio.getstarted.domain.model.GetStartedStep

class SplashStepCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> GetStartedSplashViewModelGetStepSplashes.onStepLoaded(target as GetStartedSplashViewModel, p1 as GetStartedStep)
            1 -> GetStartedSplashViewModelGetStepSplashes.onStepFailed(target as GetStartedSplashViewModel, p1 as Failure)
            else -> {
                val scope = p1 as ConstrainScope
                val buttonRef = target as ConstrainedLayoutReference
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // Ending at the button's start with fillToConstraints makes the element span the
                // width left of the button.
                scope.end.linkTo(buttonRef.start)
                scope.width = Dimension.fillToConstraints
                Unit
            }
        }
}
