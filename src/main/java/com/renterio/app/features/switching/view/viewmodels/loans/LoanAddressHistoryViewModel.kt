/*
 * Drives a screen where the user gives a previous address and the dates they moved in and out of
 * it. A LiveData State holds the address text and both dates: initialize fills it from the stored
 * previous address, and the picker callbacks update it by copying. One-shot Effects tell the view
 * to show pickers or errors, or to navigate. Leaving for the address screen or finishing with Done
 * first saves both dates. Done also validates the fields first and afterwards saves the years
 * answer, with each step running only if the one before it succeeded.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.loan.PreviousAddress
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.usecase.loan.GetPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveMovedDatesUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYearsAtAddressUseCase
import com.renterio.app.features.switching.view.models.loans.LoanAddressHistoryView.Effect
import com.renterio.app.features.switching.view.models.loans.LoanAddressHistoryView.State
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import java.util.Date

class LoanAddressHistoryViewModel(
    private val getPreviousAddressUseCase: GetPreviousAddressUseCase,
    private val saveMovedDatesUseCase: SaveMovedDatesUseCase,
    private val saveYearsAtAddressUseCase: SaveYearsAtAddressUseCase
) : ViewModel() {

    private val loanRequestValidator: LoanRequestValidator by lazy { LoanRequestValidator() }

    val state = MutableLiveData<State>(State())
    val effect = SingleLiveEvent<Effect>()

    fun initialize() {
        getPreviousAddressUseCase(viewModelScope) { result ->
            result.onSuccess { previousAddress ->
                saveState(previousAddress)
            }
        }
    }

    /**
     * Replaces the whole state, so anything not in previousAddress is dropped; a missing address
     * object leaves address null.
     */
    fun saveState(previousAddress: PreviousAddress) {
        state.value = State(
            address = previousAddress.address?.formattedAddress,
            movedIn = previousAddress.movedIn,
            movedOut = previousAddress.movedOut
        )
    }

    fun onPreviousAddressClicked() {
        saveMovedDatesAnd { effect.value = Effect.NavigateTo.PreviousAddress }
    }

    fun onMovedInClicked() {
        // Both current dates go to each picker, not just the one being edited.
        effect.value = Effect.ShowMovedInPicker(movedIn = state.value?.movedIn, movedOut = state.value?.movedOut)
    }

    fun onMovedOutClicked() {
        effect.value = Effect.ShowMovedOutPicker(movedIn = state.value?.movedIn, movedOut = state.value?.movedOut)
    }

    fun onBackPressed() {
        effect.value = Effect.NavigateTo.GoBack
    }

    fun onMovedInSelected(movedIn: Date) {
        // State starts as State(), so copy normally applies; if state were null it would stay null
        // and the date would be lost.
        state.value = state.value?.copy(movedIn = movedIn)
    }

    fun onMovedOutSelected(movedOut: Date) {
        state.value = state.value?.copy(movedOut = movedOut)
    }

    fun onDonePressed() {
        val validationErrors = loanRequestValidator.getErrors(fieldsToValidate())
        if (validationErrors.isNotEmpty()) {
            // All errors are sent in one effect and nothing is saved.
            effect.value = Effect.ShowValidationError(validationErrors)
        } else {
            saveMovedDatesAnd { saveLessThanThreeYearsAtAddress() }
        }
    }

    private fun saveMovedDatesAnd(action: () -> Unit) {
        // Only a success runs action; on failure no effect is emitted and the user stays on the
        // screen.
        saveMovedDatesUseCase(SaveMovedDatesUseCase.Params(movedIn = state.value?.movedIn, movedOut = state.value?.movedOut), viewModelScope) { result ->
            result.onSuccess { action() }
        }
    }

    private fun saveLessThanThreeYearsAtAddress() {
        // Always LESS_THAN_THREE, whatever the saved dates span.
        val params = SaveYearsAtAddressUseCase.Params(YearsAtAddress.LESS_THAN_THREE)
        saveYearsAtAddressUseCase(params, viewModelScope) { result ->
            result.onSuccess { effect.value = Effect.NavigateTo.AboutYou }
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        return listOf(
            LoanRequestValidator.Field.PreviousAddressField(state.value?.address),
            LoanRequestValidator.Field.MovedInField(state.value?.movedIn),
            LoanRequestValidator.Field.MovedOutField(state.value?.movedOut)
        )
    }

}
