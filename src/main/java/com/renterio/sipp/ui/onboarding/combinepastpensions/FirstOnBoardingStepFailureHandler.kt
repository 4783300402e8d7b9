/*
 * Reacts to a failed first-step fetch by replacing the screen state with Error, whatever the
 * Failure carries.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.core.Failure
import kotlinx.coroutines.flow.update

internal class FirstOnBoardingStepFailureHandler(
    private val viewModel: CombinePastPensionsViewModel
) {

    suspend operator fun invoke(failure: Failure) {
        viewModel.mutableState.update { CombinePastPensionsUiState.Error }
    }
}
