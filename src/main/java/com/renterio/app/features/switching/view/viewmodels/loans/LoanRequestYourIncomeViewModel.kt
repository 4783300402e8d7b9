/*
 * Backs the loan request income screen. It loads the saved income and employment details, keeps
 * the income the user types, checks it together with the employment status when done is pressed,
 * and saves the income before every navigation. Loaded data goes from initialize through
 * showIncomeData into the state LiveData (status and employer) and into a one-off ShowIncome
 * effect. The income itself lives in a private field that typing updates, and validation, saving
 * and analytics all read that field and the current state value.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.switching.loan.LoanEvent
import com.renterio.analytics.events.switching.loan.LoanEventPage
import com.renterio.analytics.events.switching.loan.LoanEventProperty
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.models.loan.LoanRequestData
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDataUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestYourIncomeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYourIncomeAmountUseCase
import com.renterio.app.features.switching.view.models.loans.LoanRequestYourIncomeView
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestValidator.Field
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onEither
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

class LoanRequestYourIncomeViewModel(
    private val getLoanRequestYourIncomeUseCase: GetLoanRequestYourIncomeUseCase,
    private val saveYourIncomeAmountUseCase: SaveYourIncomeAmountUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getLoanRequestDataUseCase: GetLoanRequestDataUseCase,
) : ViewModel() {

    private val validator by lazy { LoanRequestValidator() }
    /**
     * Starts from a default State rather than null, because updateEmploymentStatus copies the
     * current value and would post null if there were none.
     */
    val state: MutableLiveData<LoanRequestYourIncomeView.State> =
        MutableLiveData(LoanRequestYourIncomeView.State())
    val effect = SingleLiveEvent<LoanRequestYourIncomeView.Effect>()

    /**
     * Working copy of the income. The loaded value replaces it, typing changes only its amount,
     * and this copy is what gets validated, saved and reported.
     */
    private var income = Amount()

    fun initialize() {
        // Only a successful load updates the screen. Otherwise the state keeps its defaults and
        // income stays an empty Amount.
        getLoanRequestYourIncomeUseCase(viewModelScope) {
            it.onSuccess { yourIncome -> showIncomeData(yourIncome) }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showIncomeData(yourIncome: LoanRequestYourIncome) {
        updateEmploymentStatus(
            yourIncome.employmentStatus,
            yourIncome.employerName
        )
        showIncome(yourIncome.income)
    }

    private fun updateEmploymentStatus(
        status: EmploymentStatus,
        employerName: String,
    ) {
        // postValue applies the copy later on the main thread, so a state.value read straight
        // after this call may still hold the old status and employer.
        state.postValue(state.value?.copy(employmentStatus = status, employerName = employerName))
    }

    private fun showIncome(income: Amount) {
        this.income = income
        effect.value = LoanRequestYourIncomeView.Effect.ShowIncome(income)
    }

    fun onIncomeChanged(amount: String?) {
        // Keeps the other fields of the current Amount and replaces only the number. A null string
        // gives 0.0.
        income = income.copy(amount = amount?.toSafeDouble() ?: 0.0)
    }

    fun onBackPressed() {
        saveIncomeAndNavigate(
            LoanRequestYourIncomeView.Effect.NavigateTo.GoBack
        )
    }

    private fun saveIncomeAndNavigate(navigateTo: LoanRequestYourIncomeView.Effect.NavigateTo) {
        // Back, employment status and done all come through here, so the current income is saved
        // whichever way the user leaves.
        saveYourIncomeAmountUseCase(income, viewModelScope) {
            // The navigation effect is set inside the save callback, so it follows the save call's
            // result instead of firing at once.
            it.onEither { effect.value = navigateTo }
        }
    }

    fun onHelpClicked() {
        effect.value = LoanRequestYourIncomeView.Effect.ShowHelp
    }

    fun onEmploymentStatusClicked() {
        saveIncomeAndNavigate(
            LoanRequestYourIncomeView.Effect.NavigateTo.EmploymentStatus
        )
    }

    fun onDonePressed() {
        // Checks the income and the status-with-employer pair as they stand now. An empty error
        // list means the form is valid.
        with(validator.getErrors(fieldsToValidate())) {
            when {
                isEmpty() -> {
                    // Starts its own load of the loan request data alongside the save, so the
                    // event is sent whenever that load succeeds, apart from navigation.
                    trackDonePressed()
                    saveIncomeAndNavigate(
                        LoanRequestYourIncomeView.Effect.NavigateTo.LoanRequest
                    )
                }

                else -> effect.value =
                    LoanRequestYourIncomeView.Effect.ShowValidationError(this)
            }
        }
    }

    private fun fieldsToValidate(): List<Field> {
        return listOf(
            Field.IncomeAmountField(income),
            Field.EmploymentStatusWithEmployerField(
                state.value?.employmentStatus,
                state.value?.employerName
            )
        )
    }

    private fun trackDonePressed() {
        getLoanRequestDataUseCase(viewModelScope) {
            it.onSuccess { data -> sendEvent(data) }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun sendEvent(loanRequestData: LoanRequestData) {
        analyticsUseCase.sendAnalyticsEvent(
            LoanEvent.TAP_QUESTIONS_COMPLETE,
            getScreenProperties(loanRequestData)
        )
    }

    private fun getScreenProperties(loanRequestData: LoanRequestData): Map<String, String> {
        // Amounts get a pound sign in front as they are, so an income of 25000.0 is sent as
        // "£25000.0". A missing employment status becomes the text "null", and a missing rent or
        // mortgage amount becomes "£null". Enum names are sent lowercased.
        return mapOf(
            LoanEventProperty.PAGE_NAME.value to LoanEventPage.EMPLOYMENT.value,
            LoanEventProperty.BUTTON_NAME.value to "done",
            LoanEventProperty.GROSS_ANNUAL_INCOME.value to "£${income.amount}",
            LoanEventProperty.EMPLOYMENT_STATUS.value to state.value?.employmentStatus?.name?.lowercase().toString(),
            LoanEventProperty.LOAN_AMOUNT.value to "£${loanRequestData.amount.amount}",
            LoanEventProperty.LOAN_TERM.value to loanRequestData.term.name.lowercase(),
            LoanEventProperty.LOAN_REASON.value to loanRequestData.reason.name.lowercase(),
            LoanEventProperty.TITLE.value to loanRequestData.title.name.lowercase(),
            LoanEventProperty.RESIDENTIAL_STATUS.value to loanRequestData.residentialStatus.name.lowercase(),
            LoanEventProperty.RENT_MORTGAGE_PAYMENT_AMOUNT.value to "£${loanRequestData.rentMortgageAmount?.amount}",
        )
    }
}
