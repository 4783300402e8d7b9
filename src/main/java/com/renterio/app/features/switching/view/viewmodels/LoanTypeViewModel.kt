/*
 * Runs the loan type picker: it loads the stored preferences, edits a working copy of the type
 * list as toggles change, and saves on leave. initialize() must run first, because only the load
 * callbacks fill the two lateinit caches that onLoanTypeSelected and onContinueClicked read. A
 * missing or empty stored list is treated as every type selected, and a full selection is written
 * back as empty, so both forms mean the same. Back and continue both save the preferences object
 * and post navigation only after the save succeeds.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.app.features.switching.usecase.GetLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourPreferencesUseCase
import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.app.features.switching.view.models.LoanTypeNavigation
import com.renterio.app.features.switching.view.models.LoanTypeSelection
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanTypeViewModel : ViewModel(), KoinComponent {

    private val getLoanYourPreferencesUseCase: GetLoanYourPreferencesUseCase by inject()
    private val saveLoanYourPreferencesUseCase: SaveLoanYourPreferencesUseCase by inject()

    /**
     * Working copy of the selected types. It is built with toMutableList, so adding and removing
     * types leaves the stored preferences alone until onContinueClicked assigns the list to them.
     */
    private lateinit var loanTypesCachedData: MutableList<LoanType>
    private lateinit var loanYourPreferencesCachedData: LoanYourPreferences


    val selectedLoanTypesData: SingleLiveEvent<List<LoanType>> = SingleLiveEvent()
    val navigation: SingleLiveEvent<LoanTypeNavigation> = SingleLiveEvent()

    fun initialize() {
        getCachedView()
    }

    private fun getCachedView() {
        getLoanYourPreferencesUseCase(viewModelScope) {
            it.either(::handleLoanYourPreferencesFailure, ::handleLoanYourPreferencesSuccess)
        }
    }
    
    /**
     * On a failed load, starts from default preferences with every type selected. No selection is
     * posted to the view here.
     */
    internal fun handleLoanYourPreferencesFailure(failure: Failure) = run {
        loanYourPreferencesCachedData = LoanYourPreferences()
        loanTypesCachedData = LoanType.values().toMutableList()
    }

    internal fun handleLoanYourPreferencesSuccess(loanYourPreferences: LoanYourPreferences) = run {
        loanYourPreferencesCachedData = loanYourPreferences
        // Null and empty both expand to every type. For example, a stored empty list reaches the
        // view as all enum values selected.
        loanTypesCachedData = loanYourPreferences.loanTypes?.let { loanTypes ->
            if (loanTypes.isEmpty()) LoanType.values().toMutableList() else loanTypes.toMutableList()
        } ?: LoanType.values().toMutableList()
        selectedLoanTypesData.postValue(loanTypesCachedData)
    }
    
    fun onBackPressed() {
        navigateWithCaching(LoanTypeNavigation.GoBack)
    }

    /**
     * Adds or removes by value, keeping the working copy in step with the toggles.
     */
    fun onLoanTypeSelected(loanTypeSelection: LoanTypeSelection) {
        if (loanTypeSelection.isSelected) {
            loanTypesCachedData.add(loanTypeSelection.loanType)
        } else {
            loanTypesCachedData.remove(loanTypeSelection.loanType)
        }
    }

    fun onContinueClicked() {
        // A selection of every loan type is saved as an empty list
        if (loanTypesCachedData.size == LoanType.values().size) {
            loanTypesCachedData = mutableListOf()
        }
        loanYourPreferencesCachedData.loanTypes = loanTypesCachedData
        navigateWithCaching(LoanTypeNavigation.GoBack)
    }
    
    /**
     * Saves loanYourPreferencesCachedData as it stands. Back never copies the working list into
     * it, so pending toggles are not included. A failed save posts no navigation.
     */
    private fun navigateWithCaching(loanTypeNavigation: LoanTypeNavigation) {
        saveLoanYourPreferencesUseCase(
            SaveLoanYourPreferencesUseCase.Params(loanYourPreferencesCachedData), viewModelScope
        ) {
            it.onSuccess { handleSaveLoanYourPreferencesSuccess(loanTypeNavigation) }
        }
    }

    internal fun handleSaveLoanYourPreferencesSuccess(loanTypeNavigation: LoanTypeNavigation) =
        run {
            navigation.postValue(loanTypeNavigation)
        }
}
