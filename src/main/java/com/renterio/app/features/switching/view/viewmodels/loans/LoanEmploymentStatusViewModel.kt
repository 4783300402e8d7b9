/*
 * Keeps the employment status picked on a loan screen and drives its navigation. `initialize`
 * loads any stored status into `state`, and user picks overwrite it the same way. `onDonePressed`
 * reads `state`, runs it through `LoanRequestValidator`, and then either emits a validation-error
 * effect or saves the status. Once the save succeeds it emits a navigation effect.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.usecase.loan.GetEmploymentStatusUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmploymentStatusUseCase
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentStatusView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

class LoanEmploymentStatusViewModel(
    private val getEmploymentStatusUseCase: GetEmploymentStatusUseCase,
    private val saveEmploymentStatusUseCase: SaveEmploymentStatusUseCase,
) : ViewModel() {

    val state = MutableLiveData(LoanEmploymentStatusView.State())
    val effect = SingleLiveEvent<LoanEmploymentStatusView.Effect>()
    private val validator: LoanRequestValidator by lazy { LoanRequestValidator() }

    fun initialize() {
        getEmploymentStatusUseCase(viewModelScope) {
            it.onSuccess(::updateState)
        }
    }

    private fun updateState(employmentStatus: EmploymentStatus) {
        // `state` starts as a non-null `State()`, so the safe call copies it in normal use; if it
        // were null it would stay null.
        state.value = state.value?.copy(employmentStatus = employmentStatus)
    }

    fun onEmploymentStatusSelected(employmentStatus: EmploymentStatus) {
        state.value = state.value?.copy(employmentStatus = employmentStatus)
    }

    fun onDonePressed() {
        // The save starts only when the validator returns an empty error list; otherwise only the
        // error effect is emitted.
        val errors = validator.getErrors(fieldsToValidate())

        if (errors.isEmpty()) {
            saveStatusAndNavigate()
        } else {
            effect.value = LoanEmploymentStatusView.Effect.ShowValidationError(errors)
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        return listOf(
            LoanRequestValidator.Field.EmploymentStatusField(
                employmentStatus = state.value?.employmentStatus
            )
        )
    }

    private fun saveStatusAndNavigate() {
        // A missing status falls back to `UNDEFINED`, so the save use case always receives a
        // non-null value.
        val employmentStatus = state.value?.employmentStatus ?: EmploymentStatus.UNDEFINED
        // The destination is picked before saving. A status whose `requiresEmployer()` is true
        // leads to the `Employer` screen, and any other status goes back.
        val destination = if (employmentStatus.requiresEmployer()) {
            LoanEmploymentStatusView.Effect.NavigateTo.Employer
        } else {
            LoanEmploymentStatusView.Effect.NavigateTo.GoBack
        }

        saveEmploymentStatusUseCase(employmentStatus, viewModelScope) {
            // The navigation effect is set only on success, so a failed save leaves the screen
            // where it is with no effect emitted.
            it.onSuccess { effect.value = destination }
        }
    }

    fun onBackPressed() {
        effect.value = LoanEmploymentStatusView.Effect.NavigateTo.GoBack
    }
}
