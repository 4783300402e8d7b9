/*
 * Serves as one callable object for three callbacks on the added-pensions screen. The kind value
 * picks the branch, and the untyped target and argument are cast to match. Each branch ends by
 * emitting an AddedPensionsEvent on the view model's shared events flow, passing viewModelScope.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics

/**
 * Shared callback: [kind] 0 forwards a completed step, 1 reports a failure (both on an
 * [AddedPensionsViewModel]), any other value handles an edit tap from an [AddedPensionsFragment].
 */
class AddedPensionsHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // These casts are unchecked: an argument or target of the wrong type for the kind
                // throws ClassCastException.
                val step = it as OnBoardingStep
                val viewModel = target as AddedPensionsViewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    AddedPensionsEvent.AddedPensionsEffect.NextStep(
                        viewModel.onBoardingId,
                        step
                    )
                )
            }
            1 -> {
                val failure = it as Failure
                val viewModel = target as AddedPensionsViewModel
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    AddedPensionsEvent.ErrorEvent.MessageError(failure.errorMessageOrNull)
                )
            }
            else -> {
                val pensionView = it as PensionView
                val fragment = target as AddedPensionsFragment
                // The edit branch gets the view model from the fragment. It logs the tap before
                // emitting, so analytics record the edit even if nothing collects the event.
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    event = SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    properties = listOf(
                        SippOnBoardingAnalytics.Page.ADDED_PENSION,
                        SippOnBoardingAnalytics.Button.EDIT_PENSION
                    )
                )
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    AddedPensionsEvent.AddedPensionsEffect.UpdatePension(
                        pensionView,
                        viewModel.onBoardingStep.options.pensionProviderOptions
                    )
                )
            }
        }
    }
}
