/*
 * Sends the completed step with the view model's onBoardingId to the update use case and collects
 * every emission with MoneyTalkStepCollector, returning only when that flow completes.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep

internal suspend fun MoneyTalkViewModel.updateStep(resultStep: MoneyTalkStep) =
    updateOnBoardingStepUseCase(
        UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
            onBoardingId = onBoardingId,
            step = resultStep,
        ),
    ).collect(MoneyTalkStepCollector(viewModel = this))
