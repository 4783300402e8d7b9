package com.renterio.crypto_impl.ui.onboarding.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker

internal class IntroViewModel(
    private val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    private val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts on BECOME_AN_INVESTOR with NEXT.
     */
    internal val state = MutableStateFlow(IntroState())
    /**
     * No replay, so an event emitted while nothing collects is lost.
     */
    internal val events = MutableSharedFlow<IntroEvent?>()

    /**
     * Loads the step that follows the onboarding with the given id.
     */
    fun getNextOnBoardingStep(onBoardingId: String) {
        viewModelScope.launch {
            // A failed result emits nothing, so the screen gets no event.
            getOnBoardingStepUseCase(onBoardingId).onRight { instructions ->
                events.emitInScope(viewModelScope, IntroEvent.NextStep(instructions))
            }
        }
    }

    /**
     * Selects the page at the given index; the last page shows the continue call to action.
     */
    fun selectPage(index: Int) {
        state.update {
            // The index follows the Page entry order and must be from 0 to entries.size - 1, or
            // the lookup throws.
            val page = IntroView.Page.entries.toTypedArray()[index]
            val cta = if (page == IntroView.Page.SETUP_PROFILE) IntroView.Cta.CONTINUE else IntroView.Cta.NEXT
            it.copy(page = page, cta = cta)
        }
    }

}
