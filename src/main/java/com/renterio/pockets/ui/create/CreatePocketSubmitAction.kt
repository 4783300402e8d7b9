/*
 * Runs as a zero-argument action when the pocket form is confirmed. It reads the view model's
 * state and data and applies three checks in a fixed order. A failed check clears loading and
 * emits a validation issue. When every check passes, it builds a CreateAccount and launches either
 * creation or editing in the view model's scope, depending on createEditState.
 */
package com.renterio.pockets.ui.create

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.CreateAccount
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePocketSubmitAction(
    private val viewModel: CreatePocketViewModel2,
    private val interestEnabled: Boolean,
    private val displayName: String,
) : () -> Unit {

    override fun invoke() {
        val currentState = viewModel.state.value
        val selectedColor = currentState.pocketColor
        val state = viewModel
        // The goal is read from data rather than from the UI state, because onGoalAmountChanged
        // writes only to data.
        val onGoalAmountChange = state.data.goalAmount

        // Name first, then colour, then a non-zero goal when a goal is asked for
        val validationStatus = when {
            displayName.isBlank() -> PocketValidator.ValidationStatus.MISSING_NAME
            // GREY_LIGHT counts as no colour chosen. For example, a named pocket left grey yields
            // NO_COLOR even when its goal is zero.
            selectedColor == PocketColorEnum.GREY_LIGHT -> PocketValidator.ValidationStatus.NO_COLOR
            // interestEnabled carries the goal toggle passed by onConfirmButtonClicked. The
            // comparison is exact, and unparsable text such as "abc" is stored as 0.0, so that
            // input fails here. With the toggle off, a zero goal is VALID.
            interestEnabled && onGoalAmountChange == 0.0 -> PocketValidator.ValidationStatus.ZERO_GOAL
            else -> PocketValidator.ValidationStatus.VALID
        }

        val mutable = state.mutableState

        // Each failing branch also sets isLoading to false, so a spinner left over from an earlier
        // attempt does not stay on.
        when (validationStatus) {
            PocketValidator.ValidationStatus.MISSING_NAME -> {
                mutable.update { it.copy(isLoading = false) }
                state.events.emitInScope(
                    state.viewModelScope,
                    CreateEditEffect.ShowPocketValidationIssue(
                        issue = CreateEditPocketValidationIssue.MISSING_NAME
                    )
                )
            }

            PocketValidator.ValidationStatus.NO_COLOR -> {
                mutable.update { it.copy(isLoading = false) }
                state.events.emitInScope(
                    state.viewModelScope,
                    CreateEditEffect.ShowPocketValidationIssue(
                        issue = CreateEditPocketValidationIssue.COLOR
                    )
                )
            }

            PocketValidator.ValidationStatus.ZERO_GOAL -> {
                mutable.update { it.copy(isLoading = false) }
                state.events.emitInScope(
                    state.viewModelScope,
                    CreateEditEffect.ShowPocketValidationIssue(
                        issue = CreateEditPocketValidationIssue.ZERO_GOAL
                    )
                )
            }

            PocketValidator.ValidationStatus.VALID -> {
                // The typed amount is dropped when the goal toggle is off. For example, typing 500
                // and then turning the goal off gives a null goal.
                val goalAmount = if (interestEnabled) Amount(state.data.goalAmount) else null
                // The purpose becomes an empty string when none is set, and the colour is passed
                // as the enum's string form.
                val account = CreateAccount(
                    state.data.creationPurpose.orEmpty(),
                    state.state.value.emoji,
                    state.state.value.pocketColor.toString(),
                    displayName,
                    goalAmount,
                )

                when (state.state.value.createEditState) {
                    CreateEditPocketViewState.CREATE -> {
                        // Loading is not set here; checkInterestAndProceed sets it only when it
                        // creates the pocket itself.
                        state.viewModelScope.launch { state.checkInterestAndProceed(account) }
                    }

                    CreateEditPocketViewState.EDIT -> {
                        val id = state.data.pocketId.orEmpty()
                        // Loading is set before launching, and editAccount clears it again either
                        // on success or through handleFailure.
                        mutable.update { it.copy(isLoading = true) }

                        state.viewModelScope.launch { state.editAccount(id, account) }
                    }
                }
            }
        }
    }
}
