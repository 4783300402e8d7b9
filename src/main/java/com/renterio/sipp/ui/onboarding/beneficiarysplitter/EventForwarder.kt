/*
 * Adapts the view model to a plain (Any?) -> Unit callback. The handlerId fixed at construction
 * decides whether the argument becomes a continue-navigation effect or a message error. Either
 * effect is emitted in the view model's scope.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope

/**
 * @see BeneficiarySplitterViewModel
 */
class EventForwarder(val viewModel: BeneficiarySplitterViewModel, val handlerId: Int) : (Any?) -> Unit {

    // Handler 0 forwards an updated step; any other handler forwards a failure.
    override fun invoke(arg: Any?) {
        when (handlerId) {
            // Here arg must be an OnBoardingStep; any other type makes the cast throw. The effect
            // reuses the view model's onBoardingId.
            0 -> viewModel.effects.emitInScope(
                viewModel.viewModelScope,
                BeneficiarySplitterEffect.Navigation.Continue(
                    onBoardingId = viewModel.onBoardingId,
                    onBoardingStep = arg as OnBoardingStep
                )
            )
            else -> viewModel.effects.emitInScope(
                viewModel.viewModelScope,
                BeneficiarySplitterEffect.Error.MessageError(
                    message = (arg as Failure).errorMessageOrNull
                )
            )
        }
    }
}
