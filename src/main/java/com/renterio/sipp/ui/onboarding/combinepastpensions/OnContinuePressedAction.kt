/*
 * Handles the continue button. It first shows the button as loading, then takes one of two paths
 * depending on the view model's transfer-in flag.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import kotlinx.coroutines.flow.update

internal class OnContinuePressedAction(private val viewModel: CombinePastPensionsViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { CombinePastPensionsUiState.Content(isCtaLoading = true) }
        // In the transfer-in flow the view model fetches the transfer-in data itself. Otherwise
        // the onboarding for a SIPP account with the combining-pensions variation is requested on
        // the view model's scope, and CombinePastPensionsResultHandler, built with the view model
        // and 1, receives the result.
        if (viewModel.isTransferInFlow) {
            viewModel.getTransferInData()
        } else {
            viewModel.mutableState.update { CombinePastPensionsUiState.Content(isCtaLoading = true) }
            viewModel.getOnBoardingUseCase(
                GetOnBoardingByVariationUseCase.VariationParams(
                    OnBoardingAccountType.SIPP,
                    OnBoardingVariation.COMBINING_PENSIONS
                ),
                viewModel.viewModelScope,
                onResult = CombinePastPensionsResultHandler(viewModel, 1)
            )
        }
    }
}
