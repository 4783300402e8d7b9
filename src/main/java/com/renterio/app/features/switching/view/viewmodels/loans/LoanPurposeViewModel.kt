/*
 * Lets the user pick a loan purpose, keeping the current choice in state and saving it only when
 * the choose button is pressed. initialize loads any stored purpose into state, and
 * onPurposeSelected just replaces state. onChooseButtonClicked reads state back and either asks
 * the user to pick a purpose or saves it and sends GoBack through navigation.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.usecase.loan.GetLoanPurposeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanPurposeUseCase
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.loans.LoanPurposeView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

class LoanPurposeViewModel(
    private val getLoanPurposeUseCase: GetLoanPurposeUseCase,
    private val saveLoanPurposeUseCase: SaveLoanPurposeUseCase
) : ViewModel() {

    val state = MutableLiveData(LoanPurposeView.State())
    val navigation = SingleLiveEvent<LoanPurposeView.Navigation>()

    fun initialize() {
        getLoanPurposeUseCase(viewModelScope) {
            it.onSuccess { purpose ->
                setState(purpose)
            }
        }
    }

    @VisibleForTesting
    internal fun setState(purpose: LoanPurpose) {
        // Builds a new State from the purpose alone instead of copying the old one, and postValue
        // applies it later on the main thread.
        state.postValue(LoanPurposeView.State(purpose))
    }

    fun onPurposeSelected(purpose: LoanPurpose) {
        setState(purpose)
    }

    fun onBackPressed() {
        navigation.postValue(LoanPurposeView.Navigation.GoBack)
    }

    fun onChooseButtonClicked() {
        // A null state counts as UNDEFINED, so nothing is saved and ShowNoPurposeSelected is
        // posted instead.
        val purpose = state.value?.purpose ?: LoanPurpose.UNDEFINED
        when (purpose) {
            LoanPurpose.UNDEFINED -> showNoPurposeSelected()
            else -> savePurposeAndGoBack(purpose)
        }
    }

    private fun showNoPurposeSelected() {
        navigation.postValue(LoanPurposeView.Navigation.ShowNoPurposeSelected)
    }

    private fun savePurposeAndGoBack(purpose: LoanPurpose) {
        // GoBack is posted only from the success branch of the save.
        saveLoanPurposeUseCase(SaveLoanPurposeUseCase.Params(purpose), viewModelScope) { result ->
            result.onSuccess {
                navigation.postValue(LoanPurposeView.Navigation.GoBack)
            }
        }
    }
}
