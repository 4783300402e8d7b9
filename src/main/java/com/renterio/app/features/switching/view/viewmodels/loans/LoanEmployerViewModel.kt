/*
 * Backs the employer step of a loan request. initialize loads the stored income details, sends the
 * employer name to the view as a one-shot effect and puts employment status and industry into
 * state. The typed name lives in a private field. Back, done and the industry picker all save that
 * name first, and the navigation effect is emitted only when the save succeeds. Done also
 * validates the name and industry before saving.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestYourIncomeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveEmployerNameUseCase
import com.renterio.app.features.switching.view.models.loans.LoanEmployerView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.empty

class LoanEmployerViewModel(
    private val getLoanRequestYourIncomeUseCase: GetLoanRequestYourIncomeUseCase,
    private val saveEmployerNameUseCase: SaveEmployerNameUseCase,
) : ViewModel() {

    private val validator by lazy { LoanRequestValidator() }

    val state = MutableLiveData(
        LoanEmployerView.State(),
    )
    val effect = SingleLiveEvent<LoanEmployerView.Effect>()
    /**
     * Kept outside state: the name reaches the view only through the ShowEmployerName effect, and
     * every save and validation reads it from here.
     */
    private var employerName: String = String.empty()

    fun initialize() {
        getLoanRequestYourIncomeUseCase(viewModelScope) {
            it.onSuccess {
                showData(it)
            }
        }
    }

    /**
     * The name goes out as an effect rather than state, so the view receives it once per load
     * instead of on every state change.
     */
    private fun showData(yourIncome: LoanRequestYourIncome) {
        showEmployerName(yourIncome.employerName)
        setState(
            employmentStatus = yourIncome.employmentStatus,
            employmentIndustry = yourIncome.employmentIndustry,
        )
    }

    private fun showEmployerName(name: String) {
        employerName = name
        effect.value = LoanEmployerView.Effect.ShowEmployerName(name)
    }

    private fun setState(
        employmentStatus: EmploymentStatus,
        employmentIndustry: EmploymentIndustry,
    ) {
        // postValue hands the update to the main thread later, so state.value keeps the old
        // industry until delivery, and fieldsToValidate reads state.value directly.
        state.postValue(
            state.value?.copy(
                employmentStatus = employmentStatus,
                employmentIndustry = employmentIndustry,
            ),
        )
    }

    fun onEmployerNameChanged(employerName: String?) {
        // Blank input keeps the previously stored name
        if (employerName.isNullOrBlank()) return
        this.employerName = employerName
    }

    fun onBackPressed() {
        saveNameAndNavigate(destination = LoanEmployerView.Effect.NavigateTo.GoBack)
    }

    private fun saveNameAndNavigate(
        destination: LoanEmployerView.Effect.NavigateTo
    ) {
        // On a failed save no effect is emitted, so the view stays on this screen with the name
        // still held.
        saveEmployerNameUseCase.invoke(
            scope = viewModelScope,
            params = SaveEmployerNameUseCase.Params(employerName),
        ) { it.onSuccess { effect.value = destination } }
    }

    fun onDonePressed() {
        // Both fields are checked in one pass; any error blocks the save, and the whole list
        // reaches the view in a single effect.
        validator.getErrors(fieldsToValidate()).let { errors ->
            when {
                errors.isEmpty() -> saveNameAndNavigate(LoanEmployerView.Effect.NavigateTo.YourIncome)
                else -> effect.value = LoanEmployerView.Effect.ShowValidationError(errors)
            }
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field> =
        listOf(
            LoanRequestValidator.Field.EmployerField(employerName),
            LoanRequestValidator.Field.EmploymentIndustryField(state.value?.employmentIndustry),
        )

    /**
     * Opening the industry picker saves the current name first, the same as leaving by back or
     * done.
     */
    fun onEmploymentIndustryClicked() {
        saveNameAndNavigate(LoanEmployerView.Effect.NavigateTo.EmploymentIndustry)
    }
}
