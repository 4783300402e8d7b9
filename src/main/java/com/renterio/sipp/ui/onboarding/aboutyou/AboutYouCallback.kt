/*
 * Routes one untyped result to a handler chosen by an integer id, casting both the argument and
 * the held info object to match. Ids 0 to 3 treat info as AboutYouViewModel and either forward the
 * step or emit navigation and error effects on its events flow. Any other id treats info as
 * AboutYouFragment and removes a beneficiary from the view model's state. The creator must pair
 * the id with the matching argument and info types, or a cast throws ClassCastException.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.Beneficiary
import com.renterio.sipp.domain.models.SippAboutYouStep
import kotlinx.coroutines.flow.update
import pension.detail.PensionLoadState

class AboutYouCallback(
    val info: Any,
    val id: Int
) : (Any?) -> Unit {

    // Dispatches to the handler selected by id.
    override fun invoke(obj: Any?) {
        // The cast in each branch picks the typed overload at compile time, and any id outside 0
        // to 3 falls through to the Beneficiary handler.
        when (id) {
            0 -> invoke(obj as SippAboutYouStep)
            1 -> invoke(obj as List<*>)
            2 -> invoke(obj as OnBoardingStep)
            3 -> invoke(obj as Failure)
            else -> invoke(obj as Beneficiary)
        }
    }

    fun invoke(response: SippAboutYouStep) {
        val viewModel = info as AboutYouViewModel
        // With 2 beneficiaries the user goes to the splitter screen; with 0 or 1 the step is sent
        // straight through the view model.
        if (response.details.beneficiaries.size > 1) {
            viewModel.events.emitInScope(
                viewModel.viewModelScope,
                AboutYouEffect.AboutYouNavigation.BeneficiarySplitter(viewModel.onBoardingId, response)
            )
        } else {
            viewModel.updateOnBoardingStep(response)
        }
    }

    fun invoke(validationResult: List<*>) {
        val viewModel = info as AboutYouViewModel
        // A list of 1 yields a lone FieldError, while 3 items yield one AggregatedValidationError
        // holding 3 FieldErrors; an empty list also takes the aggregated path, with no entries.
        if (validationResult.size == 1) {
            val error = AboutYouEffect.AboutYouError.FieldError.fromError(validationResult.first() as PensionLoadState)
            viewModel.events.emitInScope(viewModel.viewModelScope, error)
            return
        }
        val destination = validationResult.map {
            AboutYouEffect.AboutYouError.FieldError.fromError(it as PensionLoadState)
        }
        val error2 = AboutYouEffect.AboutYouError.AggregatedValidationError(destination)
        viewModel.events.emitInScope(viewModel.viewModelScope, error2)
    }

    fun invoke(step: OnBoardingStep) {
        val viewModel = info as AboutYouViewModel
        viewModel.events.emitInScope(
            viewModel.viewModelScope,
            AboutYouEffect.AboutYouNavigation.NextStep(viewModel.onBoardingId, step)
        )
    }

    fun invoke(failure: Failure) {
        val viewModel = info as AboutYouViewModel
        viewModel.events.emitInScope(
            viewModel.viewModelScope,
            AboutYouEffect.AboutYouError.MessageError(failure.errorMessageOrNull)
        )
    }

    fun invoke(beneficiary: Beneficiary) {
        // Removal uses equality, so every entry equal to the given beneficiary is dropped in one
        // atomic update.
        val viewModel = (info as AboutYouFragment).viewModel
        viewModel.state.update { state ->
            state.copy(beneficiaries = state.beneficiaries.filter { it != beneficiary })
        }
    }
}
