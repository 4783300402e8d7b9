/*
 * Groups three unrelated zero-argument callbacks over one untyped target, and each branch casts
 * the target to the type it expects. Branch 0 wraps fund instrument params as Koin parameters.
 * Branch 1 creates a splash page-change listener, and the default branch clears a pension view
 * model's loading flag.
 */
package com.renterio.sipp.ui.onboarding

import app.funds.ui2.FundInstrumentActionParams
import org.koin.core.parameter.parametersOf

/** Parameterless callbacks bound to [target]; [branch] selects which one runs. */
class ChooseFundParamsProvider(val target: Any, val branch: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                return parametersOf(target as FundInstrumentActionParams)
            }

            1 -> {
                return SplashFragment.PageChangeListener(target as SplashFragment)
            }

            else -> {
                val viewModel = target as StartNewPensionViewModel
                viewModel.state.apply {
                    // If state holds null, null is posted again.
                    postValue(value?.copy(isLoading = false))
                }
                return Unit
            }
        }
    }
}
