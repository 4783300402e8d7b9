/*
 * Drives the intro pager. The state flow holds the current page and button, and the events flow
 * carries navigation and cancel signals to the fragment. Pages move through selectPage.
 * getNextOnBoardingStep collects the nationality step for an onboarding id and turns each result
 * into NextStep, Back or Completed, logging any failure to analytics first. After each result it
 * restores the button from LOADING.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import analytics.tracking.AnalyticsTracker
import app.analytics.param.ReasonParam
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.onRight
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

internal class IntroViewModel(
    val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts on the first page with NEXT.
     */
    val state = MutableStateFlow(
        IntroState(
            page = IntroView.Page.BECOME_AN_INVESTOR,
            cta = IntroView.Cta.NEXT
        )
    )
    /**
     * Has no replay, so navigation events emitted while the fragment is not collecting are
     * dropped.
     */
    val events = MutableSharedFlow<IntroEvent>()

    /**
     * Each call launches its own collector, which runs until the flow completes or viewModelScope
     * is cancelled.
     */
    internal fun getNextOnBoardingStep(id: String) {
        viewModelScope.launch {
            // distinctUntilChanged drops a result equal to the one before it, so a repeated
            // identical emission sends no second event.
            getOnBoardingStepUseCase(OnBoardingNationalityUseCase.OnBoardingIdParams(id)).distinctUntilChanged().collect { either ->
                when (either) {
                    is Either.Right -> events.emitInScope(
                        viewModelScope,
                        IntroEvent.NextStep(
                            RouterInstructions(id, either.value)
                        )
                    )

                    is Either.Left -> {
                        // Falls back to a fixed reason when the failure has no message, so the
                        // tracked reason is never null.
                        val reason = either.value.failureMessage ?: "get_onboarding_step_failed"
                        analyticsUseCase.trackProperties(
                            CryptoAnalytics.Event.CRYPTO_ERROR,
                            listOf(
                                CryptoAnalytics.Page.ONBOARDING_INTRO,
                                ReasonParam(reason)
                            ),
                            ALL_EXCEPT_FIREBASE
                        )
                        // A nationality that is not allowed sends the user back. Any other failure
                        // still emits Completed.
                        if (OnBoardingNationalityUseCase.NationalityFailureChecker.isNationalityNotAllowed(either.value)) {
                            events.emitInScope(viewModelScope, IntroEvent.Back)
                        } else {
                            events.emitInScope(viewModelScope, IntroEvent.Completed)
                        }
                    }
                }
                // Runs after every result, success or failure, and replaces the LOADING value. For
                // example, on SETUP_PROFILE the button becomes CONTINUE, and on the other pages
                // NEXT.
                state.update { it.copy(cta = if (it.page == IntroView.Page.SETUP_PROFILE) IntroView.Cta.CONTINUE else IntroView.Cta.NEXT) }
            }
        }
    }

    /**
     * Selects the page at the given index; the last page shows the continue call to action.
     */
    fun selectPage(index: Int) {
        // index must be 0, 1 or 2. Any other value throws ArrayIndexOutOfBoundsException inside
        // update, and the state is left unchanged.
        state.update {
            val page = IntroView.Page.entries.toTypedArray()[index]
            val cta = if (page == IntroView.Page.SETUP_PROFILE) IntroView.Cta.CONTINUE else IntroView.Cta.NEXT
            it.copy(page = page, cta = cta)
        }
    }
}
