package com.renterio.sipp.ui.onboarding.legalstuff

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the fragment's navigation arguments to the view model as injection parameters.
class LegalStuffArgsProvider(private val fragment: LegalStuffFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The order matches the view model's first two constructor parameters, onBoardingId then
        // the step.
        return parametersOf(
            fragment.navArgs.onBoardingId,
            fragment.navArgs.stepDetails,
        )
    }
}
