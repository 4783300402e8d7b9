/*
 * Drives a screen for picking an employment industry, backed by a cached LoanYourIncome record.
 * initialize loads that record through the get use case, and either outcome sets the cache and
 * posts the stored industry, or null, to the selection stream. A selection is written into the
 * cached record's nested employer details. The choose action saves the whole record and posts
 * GoBack only after the save succeeds. Actions that read the cache return early until the load has
 * finished.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase
import com.renterio.app.features.switching.view.models.EmploymentIndustryNavigation
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.app.features.switching.view.models.EmploymentIndustryViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EmploymentIndustryViewModel : ViewModel(), KoinComponent {

    /**
     * Both use cases are resolved lazily through Koin on first access.
     */
    private val getLoanYourIncomeUseCase: GetLoanYourIncomeUseCase by inject()
    private val saveLoanYourIncomeUseCase: SaveLoanYourIncomeUseCase by inject()

    /**
     * Posts null when no industry is stored or the load failed.
     */
    val selectedEmploymentIndustryLiveData = SingleLiveEvent<EmploymentIndustryType?>()
    val employmentIndustryNavigation = SingleLiveEvent<EmploymentIndustryNavigation?>()
    val employmentIndustryViewStatus = SingleLiveEvent<EmploymentIndustryViewStatus?>()
    /**
     * Set only by the load callbacks; an action before initialize's load has finished is ignored.
     */
    private lateinit var loanYourIncomeCachedData: LoanYourIncome

    fun initialize() {
        getCachedView()
    }

/*******************************************************************************************************************
* CACHED DATA
* */

    private fun getCachedView() {
        // The result is routed by either: a Failure goes to the failure handler and a loaded
        // record goes to the success handler.
        getLoanYourIncomeUseCase.invoke(viewModelScope) { output ->
            output.either(::handleLoanYourIncomeFailure, ::handleLoanYourIncomeSuccess)
        }
    }

    private fun handleLoanYourIncomeFailure(failure: Failure) {
        // A failed load still fills the cache with a new record, so the isInitialized guards in
        // the actions stop blocking and a later choose can save.
        loanYourIncomeCachedData = LoanYourIncome()
        selectedEmploymentIndustryLiveData.postValue(null)
    }

    private fun handleLoanYourIncomeSuccess(loanYourIncome: LoanYourIncome) {
        loanYourIncomeCachedData = loanYourIncome
        selectedEmploymentIndustryLiveData.postValue(loanYourIncome.employmentData?.employerDetails?.employmentIndustry)
    }

/*******************************************************************************************************************
* ACTIONS
* */

    fun onEmploymentIndustrySelected(employmentIndustryType: EmploymentIndustryType) {
        if (!::loanYourIncomeCachedData.isInitialized) return
        // The assignment is skipped when employmentData or employerDetails is null, but the next
        // line posts the selection either way.
        loanYourIncomeCachedData.employmentData?.employerDetails?.employmentIndustry = employmentIndustryType
        selectedEmploymentIndustryLiveData.postValue(employmentIndustryType)
    }

    fun onBackPressed() {
        // Back navigation posts at once without saving, so a selection made here is not persisted.
        employmentIndustryNavigation.postValue(EmploymentIndustryNavigation.GoBack)
    }

    fun onChooseButtonClicked() {
        if (!::loanYourIncomeCachedData.isInitialized) return
        // The check reads the industry back from the cache, so it reflects what the selection
        // handler actually stored rather than what was posted.
        val employmentIndustryType = loanYourIncomeCachedData.employmentData?.employerDetails?.employmentIndustry

        if (employmentIndustryType != null) {
            navigateWithCaching(EmploymentIndustryNavigation.GoBack)
        } else {
            employmentIndustryViewStatus.postValue(EmploymentIndustryViewStatus.NoSelectionSnackBarError)
        }
    }

/*******************************************************************************************************************
* NAVIGATION
* */

    private fun navigateWithCaching(navigation: EmploymentIndustryNavigation) {
        // Only a successful save posts navigation; on failure nothing is posted and the screen
        // stays as it is.
        saveLoanYourIncomeUseCase.invoke(SaveLoanYourIncomeUseCase.Params(loanYourIncomeCachedData), viewModelScope) { output ->
            output.onSuccess {
                handleSaveLoanYourIncomeSuccess(navigation)
            }
        }
    }

    private fun handleSaveLoanYourIncomeSuccess(navigation: EmploymentIndustryNavigation) {
        employmentIndustryNavigation.postValue(navigation)
    }
}
