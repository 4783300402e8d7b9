/*
 * By fn, 0 yields Koin parameters from the fragment's arguments; any other value runs the view
 * model's back action.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import org.koin.core.parameter.parametersOf

class TaxResidencyLambda(val f: TaxResidencyFragment, val fn: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (fn) {
        0 -> parametersOf(f.args.onBoardingId, f.args.stepDetails)
        else -> f.viewModel.onBackClick()
    }
}
