/*
 * Edits a loan request's amount, term and purpose, using two holders. `loanDetails` keeps the
 * amount and the term and purpose as of the last load or save. `state` holds the term and purpose
 * the view shows and the user changes. `saveAndNavigateTo` copies term and purpose from `state`
 * into `loanDetails`, saves, and emits the destination only on success. It is used both for the
 * purpose picker and, after validation passes, for the loan request screen.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDetailsUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestDetailsUseCase
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.loans.LoanPreferencesView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.toSafeDouble

class LoanPreferencesViewModel(
    private val getLoanRequestDetailsUseCase: GetLoanRequestDetailsUseCase,
    private val saveLoanRequestDetailsUseCase: SaveLoanRequestDetailsUseCase,
) : ViewModel() {

    private val validator: LoanRequestValidator by lazy { LoanRequestValidator() }

    val state = MutableLiveData(LoanPreferencesView.State())
    val effect = SingleLiveEvent<LoanPreferencesView.Effect>()

    /**
     * Changed directly by `onLoanAmountChanged`; its term and purpose can lag behind `state` until
     * the next `saveAndNavigateTo`.
     */
    var loanDetails = LoanRequestDetails()

    fun initialize() {
        getLoanRequestDetailsUseCase(viewModelScope) {
            it.onSuccess(::showDetails)
        }
    }

    private fun showDetails(details: LoanRequestDetails) {
        // Only amount, term and purpose are taken from the loaded details; any other fields of
        // `loanDetails` keep their current values.
        loanDetails = loanDetails.copy(
            amount = details.amount,
            term = details.term,
            purpose = details.purpose
        )

        state.postValue(
            state.value?.copy(
                term = details.term,
                purpose = details.purpose
            )
        )

        // The amount reaches the view as a one-off effect, while term and purpose go through
        // `state`.
        effect.value = LoanPreferencesView.Effect.ShowLoanAmount(details.amount)
    }

    fun onLoanAmountChanged(amount: String?) {
        // A null text becomes 0.0, and the number replaces the first property of the existing
        // amount value. For example, "1500" gives `copy(1500.0)`, with the amount's other
        // properties kept.
        val newAmount = loanDetails.amount.copy(amount?.toSafeDouble() ?: 0.0)
        loanDetails = loanDetails.copy(amount = newAmount)
    }

    fun onLoanTermClicked() {
        // `UNDEFINED` is left out so the picker lists only real terms.
        val terms = LoanTerm.values().filter { it != LoanTerm.UNDEFINED }
        effect.value = LoanPreferencesView.Effect.ShowLoanTermPicker(terms)
    }

    fun onLoanTermSelected(loanTerm: LoanTerm) {
        state.value = state.value?.copy(term = loanTerm)
    }

    fun onLoanPurposeClicked() {
        saveAndNavigateTo(LoanPreferencesView.Effect.NavigateTo.LoanPurpose)
    }

    private fun saveAndNavigateTo(destination: LoanPreferencesView.Effect.NavigateTo) {
        // If `state` is null, `loanDetails` is saved with the term and purpose it already holds.
        state.value?.let { d ->
            loanDetails = loanDetails.copy(
                term = d.term,
                purpose = d.purpose
            )
        }

        saveLoanRequestDetailsUseCase(
            SaveLoanRequestDetailsUseCase.Params(loanDetails),
            viewModelScope
        ) {
            // On failure no effect is emitted and the screen stays put.
            it.onSuccess { effect.value = destination }
        }
    }

    fun onLoanPurposeSelected(loanPurpose: LoanPurpose) {
        state.value = state.value?.copy(purpose = loanPurpose)
    }

    fun onBackPressed() {
        effect.value = LoanPreferencesView.Effect.NavigateTo.GoBack
    }

    fun onHelpClicked() {
        effect.value = LoanPreferencesView.Effect.ShowHelp
    }

    fun onDonePressed() {
        val errors = validator.getErrors(fieldsToValidate())

        if (errors.isEmpty()) {
            saveAndNavigateTo(LoanPreferencesView.Effect.NavigateTo.LoanRequest)
        } else {
            effect.value = LoanPreferencesView.Effect.ShowValidationError(errors)
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        // Amount and purpose are checked from `loanDetails`, so a purpose picked through
        // `onLoanPurposeSelected` counts only after a save has copied it there. Term is read from
        // `state` first and falls back to `loanDetails` when `state` is null.
        return listOf(
            LoanRequestValidator.Field.AmountField(amount = loanDetails.amount),
            LoanRequestValidator.Field.PurposeField(purpose = loanDetails.purpose),
            LoanRequestValidator.Field.TermField(term = state.value?.term ?: loanDetails.term)
        )
    }
}
