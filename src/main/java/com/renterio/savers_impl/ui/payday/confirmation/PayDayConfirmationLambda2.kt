/*
 * Handles the saving rule update result for the confirmation view model, with kind picking the
 * step: 1 splits an Either, 0 handles the saved rule, and any other value handles the failure.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Handles the saving rule update result; kind selects the step.
class PayDayConfirmationLambda2(
	private val viewModel: PayDayConfirmationViewModel,
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				// Rule saved: check whether to prompt for VRP, then report success
				val savingRule = value as SavingRule
				// Runs the VRP prompt check in the view model's scope and copies each emitted flag
				// into the UI state. Errors from that flow are swallowed.
				viewModel.shouldPromptToVrpFlowUseCase.shouldPrompt().onEach {
					viewModel.uiState.value = viewModel.uiState.value.copy(shouldPromptToVrpFlow = it)
				}.catch {}.launchIn(viewModel.viewModelScope)
				// Success is emitted right after the check is launched, without waiting for its
				// answer.
				viewModel.outcomes.emit(PayDayConfirmationOutcome.Succeeded)
			}
			1 -> {
				// A Right goes to a new instance with kind 0, and a Left goes to one with kind 2.
				val nextDeferred = value as Either<Failure, SavingRule>
				nextDeferred.onRight(PayDayConfirmationLambda2(viewModel, 0))
				nextDeferred.onLeft(PayDayConfirmationLambda2(viewModel, 2))
			}
			else -> {
				val it = value as Failure
				viewModel.outcomes.emit(PayDayConfirmationOutcome.Failed)
			}
		}
	}
}
