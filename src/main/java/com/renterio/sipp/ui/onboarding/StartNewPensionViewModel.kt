/*
 * Drives the start-new-pension flow. effects carries one-off navigation and error events to the
 * screen. state holds the loading flag, which OnBoardingCallback resets on failure.
 * getFirstOnBoardingStep turns the outcome of a step lookup into one of these effects.
 */
package com.renterio.sipp.ui.onboarding

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.sipp.ui.onboarding.OnBoardingEffect.ErrorEffect.MessageError
import com.renterio.sipp.ui.onboarding.OnBoardingEffect.NavigationEffect.ToNextStep
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class StartNewPensionViewModel(
    val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    private val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val effects = UnicastLiveData<OnBoardingEffect>()
    val state = MutableLiveData(State())

    fun getFirstOnBoardingStep(id: String) {
        // Launching in viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch {
            // first() takes only the first emitted result and then stops collecting; a flow that
            // completes without emitting makes it throw NoSuchElementException.
            val result = getOnBoardingStepUseCase(OnBoardingNationalityUseCase.OnBoardingIdParams(id)).first()
            // ToNextStep pairs the requested onboarding id with the step that was loaded; neither
            // branch here changes isLoading.
            result.onRight { effects.postValue(ToNextStep(id, it)) }
            result.onLeft { effects.postValue(MessageError(it.errorMessageOrNull)) }
        }
    }
}
