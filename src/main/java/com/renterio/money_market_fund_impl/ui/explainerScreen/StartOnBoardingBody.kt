/*
 * Starts a money market fund onboarding through the use case. It then either emits a navigation
 * event carrying the returned step and id, or replaces the screen state with an error.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import kotlinx.coroutines.flow.update

internal suspend fun MmfExplainerViewModel.startOnBoardingBody() {
    initiateOnBoardingUseCase(
        InitiateOnBoardingUseCase.Params(accountType = OnBoardingAccountType.MMF)
    ).onRight {
        mutableEvents.trySend(
            ExplainerNavigation.Destination.OnBoarding(
                onBoardingStep = it.onBoardingStep,
                onBoardingId = it.onBoardingId
            )
        )
    }.onLeft {
        mutableState.update {
            // Inside update, this is still the view model, so retry calls its initialize rather
            // than repeating onboarding directly.
            MmfExplainerView.State.Error(
                onTryAgainClicked = this::initialize
            )
        }
    }
}
