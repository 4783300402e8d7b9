package com.renterio.investments.onBoarding.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.rest.interactor.invoke
import kotlinx.coroutines.flow.update

/**
 * Passed as the screen's action callback. Every action is routed to the view model's state, use
 * cases and event channel.
 */
internal class OnEventReference(private val receiver: EtfIntroViewModel) : (EtfIntroView.UIAction) -> Unit {
    override fun invoke(action: EtfIntroView.UIAction) {
        when (action) {
            EtfIntroView.UIAction.OnCtaPressed -> {
                // Shown before the request starts.
                receiver.mutableState.update { it.copy(showCTALoader = true) }
                receiver.getOnBoardingUseCase(
                    params = GetOnBoardingByVariationUseCase.VariationParams(
                        variation = OnBoardingAccountType.ETF
                    ),
                    scope = receiver.viewModelScope,
                    onResult = { result ->
                        result.onRight { onBoarding -> receiver.getFirstOnBoardingStep(onBoarding.id) }
                        result.onLeft { receiver.eventChannel.trySend(IntroEvent.ErrorEvent) }
                    }
                )
            }
        }
    }
}
