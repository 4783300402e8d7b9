/*
 * Routes an onboarding result back into IntroViewModel: success asks for the next step by
 * onboarding id, while failure logs an analytics error, resets the CTA and emits Completed.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update
import app.analytics.param.ReasonParam

/**
 * Callback shared by the intro flow; [index] selects the handler:
 * 0 loads the next step of a fetched onboarding, 1 dispatches an onboarding result,
 * any other value handles a failure.
 */
internal class IntroCallback(
    private val introViewModel: IntroViewModel,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * Each branch casts obj without checking, so a value of the wrong type throws
     * ClassCastException and the index must match what the caller passes.
     */
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                val onBoarding = obj as OnBoarding
                introViewModel.getNextOnBoardingStep(onBoarding.id)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val either = obj as Either<Failure, OnBoarding>
                // Fresh callbacks are built rather than reusing this one, so branch 1 never calls
                // itself; index 2 lands in the else branch.
                either.onRight(IntroCallback(introViewModel, 0))
                either.onLeft(IntroCallback(introViewModel, 2))
            }
            else -> {
                val failure = obj as Failure
                val failureMessage = failure.failureMessage ?: "get_onboarding_id_failed"
                introViewModel.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_ERROR,
                    listOf(CryptoAnalytics.Page.ONBOARDING_INTRO, ReasonParam(failureMessage)),
                    ALL_EXCEPT_FIREBASE,
                )
                // Only the CTA is recomputed and the page is kept: SETUP_PROFILE gets CONTINUE,
                // and any other page, such as BECOME_AN_INVESTOR, gets NEXT.
                introViewModel.state.update {
                    val page = it.page
                    val cta = if (page == IntroView.Page.SETUP_PROFILE) IntroView.Cta.CONTINUE else IntroView.Cta.NEXT
                    IntroState(page, cta)
                }
                // Completed is emitted after the state update even though the request failed.
                introViewModel.events.emitInScope(introViewModel.viewModelScope, IntroEvent.Completed)
            }
        }
    }
}
