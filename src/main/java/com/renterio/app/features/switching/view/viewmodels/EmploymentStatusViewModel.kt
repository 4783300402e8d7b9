/*
 * Holds the user's income-application data while they pick an employment status, and turns each
 * choice into a navigation event. initialize loads the stored data into a lateinit cache, using an
 * empty default if the load fails. The selection and back handlers then edit the employment part
 * of that cache. For the back path and non-working statuses, the cache is saved first and
 * navigation is posted only after the save succeeds.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase
import com.renterio.app.features.switching.view.models.EmploymentData
import com.renterio.app.features.switching.view.models.EmploymentStatusNavigation
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EmploymentStatusViewModel : ViewModel(), KoinComponent {

    private val getLoanYourIncomeUseCase: GetLoanYourIncomeUseCase by inject()
    private val saveLoanYourIncomeUseCase: SaveLoanYourIncomeUseCase by inject()
    /**
     * Set only by the load callbacks; because it is lateinit, any handler that reads it before a
     * callback has run throws.
     */
    private lateinit var loanYourIncomeCachedData: LoanYourIncome

    fun initialize() {
        getCachedView()
    }

    private fun getCachedView() {
        getLoanYourIncomeUseCase.invoke(
            onResult = {
                it.either(::handleLoanYourIncomeFailure, ::handleLoanYourIncomeSuccess)
            }, scope = viewModelScope
        )
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeFailure(failure: Failure) {
        // A failed load falls back to a default object so later handlers still have something to
        // edit.
        loanYourIncomeCachedData = LoanYourIncome()
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeSuccess(loanYourIncome: LoanYourIncome) {
        loanYourIncomeCachedData = loanYourIncome
    }

    val employmentStatusNavigation = SingleLiveEvent<EmploymentStatusNavigation>()

    fun onEmploymentStatusSelected(employmentStatusType: EmploymentStatusType) {
        // Each new selection drops any earlier months-in-role value.
        loanYourIncomeCachedData.employmentData = EmploymentData(
            employmentStatusType = employmentStatusType, monthsInCurrentRole = null
        )
        // Working statuses go straight to the details screen without saving. Every other status
        // saves the cache first, then goes back.
        when (employmentStatusType) {
            EmploymentStatusType.FULL_TIME, EmploymentStatusType.PART_TIME, EmploymentStatusType.TEMPORARILY_EMPLOYED, EmploymentStatusType.SELF_EMPLOYED -> employmentStatusNavigation.postValue(
                EmploymentStatusNavigation.EmploymentDetails(employmentStatusType)
            )

            else -> navigateWithCaching(EmploymentStatusNavigation.GoBack)
        }
    }

    fun onBackPressed() {
        // Back resets the employment data to its default before saving, so leaving discards the
        // selection.
        loanYourIncomeCachedData.employmentData = EmploymentData()
        navigateWithCaching(EmploymentStatusNavigation.GoBack)
    }

    /**
     * A failed save posts nothing, so the screen does not navigate.
     */
    private fun navigateWithCaching(navigation: EmploymentStatusNavigation) =
        saveLoanYourIncomeUseCase.invoke(
            SaveLoanYourIncomeUseCase.Params(loanYourIncomeCachedData), onResult = {
                it.onSuccess {
                    handleSaveLoanYourIncomeSuccess(navigation)
                }
            }, scope = viewModelScope
        )

    @VisibleForTesting
    internal fun handleSaveLoanYourIncomeSuccess(navigation: EmploymentStatusNavigation) {
        employmentStatusNavigation.postValue(navigation)
    }
}
