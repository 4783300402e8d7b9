/*
 * Turns one kind of asynchronous result into view-model calls. A step update is forwarded,
 * validation errors and failures become actions sent through sendAction, and a finished step sends
 * a Continue navigation action.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import com.renterio.core.Failure
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import kotlinx.coroutines.flow.update

/**
 * Result callback of [EmploymentDetailsViewModel]; [kind] selects the handled result:
 * 0 an updated step, 1 a list of validation errors, 2 a finished step, anything else a failure.
 */
class EmploymentDetailsHandler(
    val viewModel: EmploymentDetailsViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val step = value as EmploymentDetailsStep
                viewModel.onStepUpdated(step)
            }

            1 -> {
                val list = value as List<*>
                // Only the first error is sent; an empty list gives null, which falls back to the
                // generic ErrorMessage with no arguments.
                val error = list.firstOrNull() as EmploymentDetailsAction.CallValidationError?
                viewModel.sendAction(error ?: EmploymentDetailsAction.ErrorMessage())
                // Only this kind clears the loading flag; the other kinds leave isLoading as it
                // is.
                viewModel.mutableState.update { it.copy(isLoading = false) }
            }

            2 -> {
                // The value is ignored here; the step to continue with comes from the view model's
                // args.
                viewModel.sendAction(EmploymentDetailsAction.Navigation.Continue(viewModel.args.step))
            }

            else -> {
                val failure = value as Failure
                if (failure is Failure.Error) {
                    // Only this error code gets its own action; any other Failure.Error passes its
                    // message, possibly null, to ErrorMessage.
                    if (failure.code == "step_already_updated") {
                        viewModel.sendAction(EmploymentDetailsAction.StepAlreadyUpdated)
                    } else {
                        viewModel.sendAction(EmploymentDetailsAction.ErrorMessage(failure.getErrorMessageOrNull()))
                    }
                } else {
                    viewModel.sendAction(EmploymentDetailsAction.ErrorMessage())
                }
            }
        }
    }
}
