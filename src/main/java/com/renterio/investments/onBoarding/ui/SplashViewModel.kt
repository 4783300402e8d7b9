/*
 * Holds the splash use cases, a state flow that reports loading, and a shared flow of one-shot
 * effects that callbacks push through updateEffect.
 */
package com.renterio.investments.onBoarding.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val state: MutableStateFlow<State> = MutableStateFlow(State())
    val effects = MutableSharedFlow<SplashEffect>()

    fun updateEffect(selectedEffect: SplashEffect) {
        viewModelScope.launch {
            // With default MutableSharedFlow settings there is no replay or buffer, so emit waits
            // for current collectors, and an effect sent while none are collecting is dropped.
            effects.emit(selectedEffect)
        }
    }

}
