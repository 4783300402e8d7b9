/*
 * Callback whose integer kind picks the step in loading the intro. Kind 1 takes an Either and
 * routes it back into this class: the onRight handler is kind 0, the onLeft handler is kind 2, and
 * andThen is given IntroAction kind 0. Kind 0 fetches the first step for an OnBoarding, and any
 * other kind raises the error event.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.launch

class IntroCallback(
    private val viewModel: IntroViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as OnBoarding
                val onBoardingId = value.id
                // The fetch runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.getFirstOnBoardingStep(
                        onBoardingId
                    )
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val useCaseResult = value as Either<Failure, OnBoarding>
                // If value is not an Either, the cast throws ClassCastException; its generic types
                // are erased and are not checked here.
                useCaseResult
                    .onRight(IntroCallback(viewModel, 0))
                    .onLeft(IntroCallback(viewModel, 2))
                    .andThen(IntroAction(viewModel, 0))
            }
            else -> {
                // Every kind other than 0 and 1 ends here, so an unknown kind also raises
                // ErrorEvent.
                viewModel.events.sendInScope(
                    viewModel.viewModelScope,
                    IntroEvent.ErrorEvent
                )
            }
        }
    }
}
