/*
 * Runs one of three actions chosen by TITLE, casting same to the type that branch needs: 0 resets
 * the fragment's view model effect to Idle, 1 builds Koin parameters from the fragment arguments,
 * and any other value clears the loading flag on a view model.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.parametersOf

internal class NationalitiesAction(private val same: Any, private val TITLE: Int) : () -> Any {
    /**
     * If same is not the type a branch casts to, that branch throws ClassCastException, so callers
     * must pair each TITLE with the matching object.
     */
    override fun invoke(): Any = when (TITLE) {
        0 -> {
            (same as NationalitiesFragment).viewModel.emitEffect(NationalitiesEffect.Idle)
            Unit
        }
        // Parameters handed to the view model
        1 -> {
            val fragment = same as NationalitiesFragment
            parametersOf(fragment.args.onBoardingId, fragment.args.stepDetails)
        }
        /**
         * Hide the loading state
         */
        else -> {
            (same as NationalitiesViewModel).state.update { it.copy(isLoading = false) }
            Unit
        }
    }
}
