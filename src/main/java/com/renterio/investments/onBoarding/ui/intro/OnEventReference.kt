/*
 * Callable that the intro screen uses to forward user actions to IntroViewModel. The CTA action
 * sets loading, then looks up the ETF onboarding. On success it launches getFirstOnBoardingStep
 * with the onboarding id, which ends loading once the step result arrives. On failure it ends
 * loading here and sends an error event.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnEventReference(private val receiver: IntroViewModel) : (EtfIntroAction) -> Unit {
    override fun invoke(action: EtfIntroAction) {
        when (action) {
            EtfIntroAction.OnCtaPressed.INSTANCE -> {
                // Loading is set before the request, and each branch below is responsible for
                // clearing it.
                receiver.mutableState.update { IntroState(isLoading = true) }
                receiver.getOnBoardingUseCase(
                    params = GetOnBoardingByVariationUseCase.VariationParams(
                        accountType = OnBoardingAccountType.ETF
                    ),
                    scope = receiver.viewModelScope,
                    onResult = { result ->
                        result.onRight { onBoarding -> receiver.viewModelScope.launch { receiver.getFirstOnBoardingStep(onBoarding.id) } }
                        result.onLeft {
                            // The failure path must reset loading itself because
                            // getFirstOnBoardingStep is never reached.
                            receiver.mutableState.update { IntroState(isLoading = false) }
                            receiver.viewModelScope.launch { receiver.events.send(IntroEvent.ErrorEvent) }
                        }
                    }
                )
            }
        }
    }
}
