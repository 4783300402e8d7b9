/*
 * Drives the income step of the personal loan switching flow. initialize() records a page-view
 * event, loads the cached income and loads the primary linked bank. One LoanYourIncome object is
 * the working state: input handlers write straight into it, and some also echo the value to the
 * view through LiveData. Every exit (back, employment status, continue) saves that object first
 * and posts navigation only after the save succeeds, so a failed save leaves the user on the
 * screen. Continue additionally requires employment status to pass validation.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.IncomePayFrequencyType
import com.renterio.app.features.switching.view.models.LoanYourIncomeNavigation
import com.renterio.app.features.switching.view.models.LoanYourIncomeView
import com.renterio.app.features.switching.view.models.LoanYourIncomeViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class LoanYourIncomeViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val getLoanYourIncomeUseCase: GetLoanYourIncomeUseCase by inject()
    private val saveLoanYourIncomeUseCase: SaveLoanYourIncomeUseCase by inject()
    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    /**
     * Starts empty and is replaced once the cached-income load reports back, in either the
     * success or failure handler. Every input handler below writes to it.
     */
    private var loanYourIncomeCachedData: LoanYourIncome = LoanYourIncome()

    /**
     * One-shot events for bottom sheets, picker updates and validation errors.
     */
    val viewStatus = SingleLiveEvent<LoanYourIncomeViewStatus>()
    val navigation = SingleLiveEvent<LoanYourIncomeNavigation>()

    val loanYourIncomeViewLiveData = SingleLiveEvent<LoanYourIncomeView>()
    val incomePayFrequencyLiveData = SingleLiveEvent<IncomePayFrequencyType>()
    val primaryBankLiveData = SingleLiveEvent<String>()
    val bankLengthLiveData = SingleLiveEvent<Int>()

    fun initialize() {
        trackViewYourIncomePage()
        getCachedView()
        getPrimaryLink()
    }

    private fun trackViewYourIncomePage() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_YOUR_INCOME_PAGE,
            mapOf("switch_type" to "personal_loan"),
            null
        )
    }

    /**
     * On success the bank display name goes into primaryBankLiveData, where onContinueClicked
     * reads it later. A failure is only logged.
     */
    private fun getPrimaryLink() {
        getPrimaryLinkUseCase.invoke(viewModelScope) { response ->
            response.onSuccess {
                primaryBankLiveData.postValue(it.institution.displayName)
            }
            response.onFailure { failure ->
                Timber.e("Failed getLinkUseCase. $failure")
            }
        }
    }

    private fun getCachedView() {
        getLoanYourIncomeUseCase.invoke(viewModelScope) { result ->
            result.either(::handleLoanYourIncomeFailure, ::handleLoanYourIncomeSuccess)
        }
    }

    // Nothing cached yet: start from empty income data
    @VisibleForTesting
    internal fun handleLoanYourIncomeFailure(failure: Failure) {
        loanYourIncomeCachedData = LoanYourIncome()
        postLoanYourIncomeView(loanYourIncomeCachedData)
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeSuccess(loanYourIncome: LoanYourIncome) {
        loanYourIncomeCachedData = loanYourIncome
        postLoanYourIncomeView(loanYourIncome)
    }

    /**
     * Copies the model onto the view field by field. bankCustomerLength is already a total in
     * months.
     */
    private fun postLoanYourIncomeView(loanYourIncome: LoanYourIncome) {
        loanYourIncomeViewLiveData.postValue(
            LoanYourIncomeView(
                incomeAmount = loanYourIncome.incomeAmount,
                paySchedule = loanYourIncome.incomePayFrequency,
                employmentData = loanYourIncome.employmentData,
                bankLengthMonthsTotal = loanYourIncome.bankCustomerLength
            )
        )
    }

    /**
     * Year choices run from 0 to 69, matching BANK_LENGTH_YEAR_MAX. Month choices in the next
     * handler run from 0 to 11.
     */
    fun onBankLengthYearClicked() {
        viewStatus.postValue(LoanYourIncomeViewStatus.YearsBottomSheet((0..69).toList()))
    }

    fun onBankLengthMonthClicked() {
        viewStatus.postValue(LoanYourIncomeViewStatus.MonthsBottomSheet((0..11).toList()))
    }

    /**
     * Receives the combined bank length as a single month count, for example 27 for two years and
     * three months. It stores that count and echoes it to the view.
     */
    fun onBankLengthViewUpdated(monthsTotal: Int) {
        loanYourIncomeCachedData.bankCustomerLength = monthsTotal
        bankLengthLiveData.postValue(monthsTotal)
    }

    fun onBackPressed() {
        navigateWithCaching(LoanYourIncomeNavigation.GoBack)
    }

    fun onHelpClicked() {
        viewStatus.postValue(LoanYourIncomeViewStatus.HelpBottomSheet)
    }

    /**
     * Only forwards the picked value to the view. Nothing is cached until onBankLengthViewUpdated
     * arrives with the total.
     */
    fun onBankLengthYearsSelected(years: Int) {
        viewStatus.postValue(LoanYourIncomeViewStatus.UpdateYears(years))
    }

    fun onBankLengthMonthsSelected(months: Int) {
        viewStatus.postValue(LoanYourIncomeViewStatus.UpdateMonths(months))
    }

    /**
     * Runs on every text change. The text is converted with toSafeDouble and wrapped in Amount,
     * with nothing posted back.
     */
    fun onIncomeAmountTextChanged(incomeAmount: String?) {
        loanYourIncomeCachedData.incomeAmount = Amount(incomeAmount.toSafeDouble())
    }

    fun onIncomePayFrequencySelected(incomePayFrequencyType: IncomePayFrequencyType) {
        loanYourIncomeCachedData.incomePayFrequency = incomePayFrequencyType
        incomePayFrequencyLiveData.postValue(incomePayFrequencyType)
    }

    fun onHowOftenRowClicked() {
        viewStatus.postValue(LoanYourIncomeViewStatus.IncomePayFrequencyBottomSheet)
    }

    fun onEmploymentStatusRowClicked() {
        navigateWithCaching(LoanYourIncomeNavigation.EmploymentStatus)
    }

    /**
     * Validation errors become string ids for the view, and nothing is saved. With no errors, the
     * save runs and the navigation carries the bank name.
     */
    fun onContinueClicked() {
        val errorList = validations()
        if (errorList.isNotEmpty()) {
            viewStatus.postValue(
                LoanYourIncomeViewStatus.ValidationErrors(errorList.map {
                    ErrorStringId(it.errorStringId)
                }))
        } else {
            // primaryBankLiveData is filled by postValue from an asynchronous load. If that load
            // failed or has not delivered yet, the name passed on is an empty string.
            navigateWithCaching(LoanYourIncomeNavigation.LoanExistingExpenses(primaryBankLiveData.value ?: ""))
        }
    }

    private fun navigateWithCaching(loanYourIncomeNavigation: LoanYourIncomeNavigation) {
        saveLoanYourIncomeUseCase.invoke(
            SaveLoanYourIncomeUseCase.Params(loanYourIncomeCachedData),
            viewModelScope
        ) { result ->
            result.onSuccess {
                handleSaveLoanYourIncomeSuccess(loanYourIncomeNavigation)
            }
        }
    }

    @VisibleForTesting
    internal fun handleSaveLoanYourIncomeSuccess(loanYourIncomeNavigation: LoanYourIncomeNavigation) {
        navigation.postValue(loanYourIncomeNavigation)
    }

    /**
     * Only employment status is checked here. The resolver decides which values count as errors
     * and returns the failing keys.
     */
    private fun validations(): List<LoanEditValidationsResolver.LoanEditType> {
        val errorsToCheck = listOf(
            LoanEditValidationsResolver.LoanEditTypeValue(
                key = LoanEditValidationsResolver.LoanEditType.EMPLOYMENT_STATUS,
                value = loanYourIncomeCachedData.employmentData.employmentStatus
            )
        )
        return loanEditValidationsResolver.getValidationErrorsList(errorsToCheck)
    }

}

/**
 * Upper bounds for the bank length pickers, equal to the ranges built in onBankLengthYearClicked
 * and onBankLengthMonthClicked.
 */
const val BANK_LENGTH_YEAR_MAX = 69
const val BANK_LENGTH_MONTH_MAX = 11
