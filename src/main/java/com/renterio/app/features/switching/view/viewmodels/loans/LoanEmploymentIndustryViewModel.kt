/*
 * Backs the employment industry picker. initialize loads the stored industry into state.
 * Selections change only the in-memory state until done. Done validates the selection, persists it
 * and goes back only after the save succeeds. Back navigates straight away without saving, so an
 * unsaved selection is dropped.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.usecase.loan.GetEmploymentIndustryUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmploymentIndustryUseCase
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentIndustryView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

class LoanEmploymentIndustryViewModel(
    private val getEmploymentIndustryUseCase: GetEmploymentIndustryUseCase,
    private val saveEmploymentIndustryUseCase: SaveEmploymentIndustryUseCase,
) : ViewModel() {

    val state = MutableLiveData(LoanEmploymentIndustryView.State())
    val effect = SingleLiveEvent<LoanEmploymentIndustryView.Effect>()
    private val validator by lazy { LoanRequestValidator() }

    fun initialize() {
        getEmploymentIndustryUseCase.invoke(viewModelScope) {
            it.onSuccess { employmentIndustry -> setState(employmentIndustry) }
        }
    }

    private fun setState(employmentIndustry: EmploymentIndustry) {
        // Builds a new State instead of copying, so any other State fields go back to their
        // defaults.
        state.value = LoanEmploymentIndustryView.State(employmentIndustry = employmentIndustry)
    }

    fun onEmploymentIndustrySelected(employmentIndustry: EmploymentIndustry) {
        // Only memory changes here; nothing is saved until onDonePressed succeeds.
        state.value = state.value?.copy(employmentIndustry = employmentIndustry)
    }

    fun onBackPressed() {
        effect.value = LoanEmploymentIndustryView.Effect.NavigateTo.GoBack
    }

    fun onDonePressed() {
        // The validator gets just the industry field; an empty list means the save may go ahead.
        val errors = validator.getErrors(fieldsToValidate())
        if (errors.isEmpty()) {
            saveEmploymentIndustry()
        } else {
            effect.value = LoanEmploymentIndustryView.Effect.ShowValidationError(errors)
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field.EmploymentIndustryField> =
        listOf(LoanRequestValidator.Field.EmploymentIndustryField(state.value?.employmentIndustry))

    private fun saveEmploymentIndustry() {
        // If the industry is still null, the function returns with no save and no effect.
        val employmentIndustry = state.value?.employmentIndustry ?: return
        saveEmploymentIndustryUseCase.invoke(employmentIndustry, viewModelScope) {
            // Navigation happens only on success; a failed save leaves the picker open with the
            // selection kept.
            it.onSuccess { effect.value = LoanEmploymentIndustryView.Effect.NavigateTo.GoBack }
        }
    }

}
