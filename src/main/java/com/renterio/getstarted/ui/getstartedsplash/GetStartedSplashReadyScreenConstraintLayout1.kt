/*
 * Wraps a ConstraintMeasurer as a one-argument function that, given a SemanticsScope, passes both
 * to ConstraintSemantics.applySemantics.
 */
package com.renterio.getstarted.ui.getstartedsplash

import constraintlayout.ConstraintMeasurer
import constraintlayout.ConstraintSemantics
import semantics.SemanticsScope

class GetStartedSplashReadyScreenConstraintLayout1(private val measurer: ConstraintMeasurer) : Function1<SemanticsScope, Unit> {

    override fun invoke(constrainAs: SemanticsScope) {
        ConstraintSemantics.applySemantics(constrainAs, measurer)
    }
}
