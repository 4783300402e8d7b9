/*
 * Drives the preferences step of the personal loan flow using two working objects. One is the
 * requested loan (amount, purpose, term); the other is the preferences (loan types, pre-approval
 * only, excluding lender fees). initialize() records a page view and starts both loads, and each
 * load replaces its cache. Inputs change the caches directly. Leaving saves the preferences, then
 * the loan, and posts navigation only after both saves succeed. Continue first validates the loan
 * amount and term.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.usecase.GetLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.GetNewLoanUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanYourPreferencesNavigation
import com.renterio.app.features.switching.view.models.LoanYourPreferencesView
import com.renterio.app.features.switching.view.models.LoanYourPreferencesViewStatus
import com.renterio.app.features.switching.view.models.NewLoanView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanYourPreferencesViewModel : ViewModel(), KoinComponent {
    private val analyticsUseCase: AnalyticsUseCase by inject()

    private val getNewLoanUseCase: GetNewLoanUseCase by inject()
    private val saveNewLoanUseCase: SaveNewLoanUseCase by inject()

    private val getLoanYourPreferencesUseCase: GetLoanYourPreferencesUseCase by inject()
    private val saveLoanYourPreferencesUseCase: SaveLoanYourPreferencesUseCase by inject()

    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    val viewStatus = SingleLiveEvent<LoanYourPreferencesViewStatus>()
    val navigation = SingleLiveEvent<LoanYourPreferencesNavigation>()
    val newLoanViewLiveData = SingleLiveEvent<NewLoanView>()
    val loanYourPreferencesViewLiveData = SingleLiveEvent<LoanYourPreferencesView>()
    val loanTermLiveData = SingleLiveEvent<Int>()

    /**
     * Both caches start empty and are replaced by the load callbacks started in initialize();
     * the handlers read them.
     */
    private var newLoanCachedData: NewLoan = NewLoan()
    private var loanYourPreferencesCachedData: LoanYourPreferences = LoanYourPreferences()

    fun initialize() {
        trackViewYourPreferencesPage()
        getCachedNewLoanView()
        getCachedView()
    }

    private fun trackViewYourPreferencesPage() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_YOUR_PREFERENCES_PAGE,
            mapOf("switch_type" to "personal_loan"),
            null
        )
    }

    private fun getCachedNewLoanView() {
        getNewLoanUseCase(viewModelScope) {
            it.either(::handleNewLoanFailure, ::handleNewLoanSuccess)
        }
    }

    /**
     * A failed loan load falls back to a default NewLoan and still posts it, so the form renders
     * with default values.
     */
    private fun handleNewLoanFailure(failure: Failure) {
        val defaultLoan = NewLoan()
        newLoanCachedData = defaultLoan
        postNewLoanView(defaultLoan)
    }

    private fun handleNewLoanSuccess(newLoan: NewLoan) {
        newLoanCachedData = newLoan
        postNewLoanView(newLoan)
    }

    private fun postNewLoanView(loan: NewLoan) {
        newLoanViewLiveData.postValue(
            NewLoanView(
                loan.loanAmount,
                loan.loanPurpose,
                loan.loanMonthsDuration
            )
        )
    }

    private fun getCachedView() {
        getLoanYourPreferencesUseCase(viewModelScope) {
            it.either(::handleLoanYourPreferencesFailure, ::handleLoanYourPreferencesSuccess)
        }
    }

    /**
     * Unlike the loan load, a failed preferences load posts no view state. It only resets the
     * cache.
     */
    private fun handleLoanYourPreferencesFailure(failure: Failure) {
        loanYourPreferencesCachedData = LoanYourPreferences()
    }

    /**
     * Null fields become an empty list or false for display only. The cache keeps the nulls as
     * loaded.
     */
    private fun handleLoanYourPreferencesSuccess(loanYourPreferences: LoanYourPreferences) {
        loanYourPreferencesCachedData = loanYourPreferences
        loanYourPreferencesViewLiveData.postValue(
            LoanYourPreferencesView(
                loanTypes = loanYourPreferences.loanTypes ?: emptyList(),
                preApprovalOnly = loanYourPreferences.preApprovalOnly ?: false,
                excludeLenderFees = loanYourPreferences.excludeLendersFee ?: false
            )
        )
    }

    fun onHelpClicked() {
        viewStatus.postValue(LoanYourPreferencesViewStatus.HelpBottomSheet)
    }

    fun onBackPressed() {
        navigateWithCaching(LoanYourPreferencesNavigation.GoBack)
    }

    /**
     * Validation runs before any save. Errors become string ids for the view, and then nothing is
     * saved or navigated.
     */
    fun onContinueClicked() {
        val listValdationErrors = getValidationErrorsList()
        if (listValdationErrors.isNotEmpty()) {
            viewStatus.postValue(
                LoanYourPreferencesViewStatus.ValidationErrors(
                    listValdationErrors.map { ErrorStringId(it.errorStringId) }
                )
            )
        } else {
            navigateWithCaching(LoanYourPreferencesNavigation.LoanRequest)
        }
    }

    /**
     * Amount and term come from the loan cache. After onClearAllClicked, for example, the amount
     * is empty and the term is 0, and the resolver decides whether those values fail.
     */
    private fun getValidationErrorsList(): List<LoanEditValidationsResolver.LoanEditType> {
        val inputValues = listOf(
            LoanEditValidationsResolver.LoanEditTypeValue(
                LoanEditValidationsResolver.LoanEditType.AMOUNT,
                newLoanCachedData.loanAmount
            ),
            LoanEditValidationsResolver.LoanEditTypeValue(
                LoanEditValidationsResolver.LoanEditType.TERM,
                newLoanCachedData.loanMonthsDuration
            )
        )
        return loanEditValidationsResolver.getValidationErrorsList(inputValues)
    }

    /**
     * The saves are chained: preferences first, then the loan inside its success callback, then
     * navigation. A failure at either step ends the chain without navigation.
     */
    private fun navigateWithCaching(loanYourPreferencesNavigation: LoanYourPreferencesNavigation) {
        saveLoanYourPreferencesUseCase(
            SaveLoanYourPreferencesUseCase.Params(loanYourPreferencesCachedData),
            viewModelScope
        ) {
            it.onSuccess { handleSaveLoanYourPreferencesSuccess(loanYourPreferencesNavigation) }
        }
    }

    private fun handleSaveLoanYourPreferencesSuccess(loanYourPreferencesNavigation: LoanYourPreferencesNavigation) {
        saveNewLoanUseCase(SaveNewLoanUseCase.Params(newLoanCachedData), viewModelScope) {
            it.onSuccess { handleSaveNewLoanSuccess(loanYourPreferencesNavigation) }
        }
    }

    private fun handleSaveNewLoanSuccess(loanYourPreferencesNavigation: LoanYourPreferencesNavigation) {
        navigation.postValue(loanYourPreferencesNavigation)
    }

    fun onLoanAmountTextChanged(amount: String) {
        newLoanCachedData.loanAmount = Amount(amount.toSafeDouble())
    }

    /**
     * Opening the loan type screen goes through the same save chain. The switch states and loan
     * inputs are therefore saved before navigation is posted.
     */
    fun onLoanTypeRowClicked() {
        navigateWithCaching(LoanYourPreferencesNavigation.LoanType)
    }

    /**
     * Resets amount and term but keeps the loan purpose, then clears every preference. Both views
     * are posted so the form shows the cleared state without a reload.
     */
    fun onClearAllClicked() {
        newLoanCachedData.apply {
            loanAmount = Amount.empty()
            loanMonthsDuration = 0
        }

        newLoanViewLiveData.postValue(
            NewLoanView(
                loanAmount = newLoanCachedData.loanAmount,
                loanPurpose = newLoanCachedData.loanPurpose,
                loanTerm = newLoanCachedData.loanMonthsDuration
            )
        )

        loanYourPreferencesCachedData.apply {
            preApprovalOnly = false
            excludeLendersFee = false
            loanTypes = listOf()
        }

        loanYourPreferencesViewLiveData.postValue(
            LoanYourPreferencesView(
                loanTypes = loanYourPreferencesCachedData.loanTypes ?: emptyList(),
                preApprovalOnly = loanYourPreferencesCachedData.preApprovalOnly ?: false,
                excludeLenderFees = loanYourPreferencesCachedData.excludeLendersFee ?: false
            )
        )
    }

    /**
     * The switches only update the cache. Their values are saved on the next call to
     * navigateWithCaching.
     */
    fun onPreApprovedOnlySwitchChanged(enabled: Boolean) {
        loanYourPreferencesCachedData.apply {
            preApprovalOnly = enabled
        }
    }

    fun onExcludeLendersSwitchChanged(enabled: Boolean) {
        loanYourPreferencesCachedData.apply {
            excludeLendersFee = enabled
        }
    }

    /**
     * Forwards the picked years to the view. The cached term changes only when
     * onLoanTermViewUpdated delivers the combined month total.
     */
    fun onLoanTermYearsSelected(years: Int) {
        viewStatus.postValue(LoanYourPreferencesViewStatus.UpdateYears(years))
    }

    fun onLoanTermMonthsSelected(months: Int) {
        viewStatus.postValue(LoanYourPreferencesViewStatus.UpdateMonths(months))
    }

    /**
     * Picker options run from 0 to 69 years and from 0 to 11 months, the same bounds as
     * LOAN_TERM_YEAR_MAX and LOAN_TERM_MONTH_MAX.
     */
    fun onLoanTermYearClicked() {
        val list = (0..69).toList()
        viewStatus.postValue(LoanYourPreferencesViewStatus.YearsBottomSheet(list))
    }

    fun onLoanTermMonthClicked() {
        val list = (0..11).toList()
        viewStatus.postValue(LoanYourPreferencesViewStatus.MonthsBottomSheet(list))
    }

    /**
     * monthsTotal is the whole term in months, for example 18 for one year and six months. It is
     * cached for validation and saving and echoed to the view.
     */
    fun onLoanTermViewUpdated(monthsTotal: Int) {
        newLoanCachedData.loanMonthsDuration = monthsTotal
        loanTermLiveData.postValue(monthsTotal)
    }
}

/**
 * Upper bounds for the loan term pickers.
 */
const val LOAN_TERM_YEAR_MAX = 69
const val LOAN_TERM_MONTH_MAX = 11
