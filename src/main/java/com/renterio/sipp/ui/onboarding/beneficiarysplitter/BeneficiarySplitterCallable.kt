/*
 * Two small callables for the beneficiary splitter: one clears the view model's loading flag in
 * its state flow, and the other packs the fragment's onboarding id and step details, in that
 * order, as injection parameters.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BeneficiarySplitterCallable(private val viewModel:BeneficiarySplitterViewModel): () -> Unit {
    override fun invoke() {
        viewModel.state.update { state ->
            state.copy(isLoading = false)
        }
    }
}

// Supplies the fragment's navigation arguments as view model parameters
class BeneficiarySplitterParametersCallable(private val fragment: BeneficiarySplitterFragment): () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.args.onBoardingId, fragment.args.stepDetails)
    }
}
