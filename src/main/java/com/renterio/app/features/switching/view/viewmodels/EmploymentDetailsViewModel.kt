/*
 * Drives an employment-details form. initialize must run first: it posts the constructor's
 * employment status, then loads the stored LoanYourIncome record, and either load callback resets
 * both caches and posts the form's starting values. Name and total-length edits from the view are
 * written into employerDetailsCachedData in place, and year/month picks are echoed back as view
 * statuses. Going back, opening the industry row, or continuing after validation passes writes the
 * details into the cached record and saves it. The navigation is posted only from the save's
 * success callback.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase
import com.renterio.app.features.switching.view.models.EmployerDetails
import com.renterio.app.features.switching.view.models.EmploymentData
import com.renterio.app.features.switching.view.models.EmploymentDetailsNavigation
import com.renterio.app.features.switching.view.models.EmploymentDetailsNavigation.EmploymentIndustry
import com.renterio.app.features.switching.view.models.EmploymentDetailsNavigation.GoBack
import com.renterio.app.features.switching.view.models.EmploymentDetailsNavigation.GoBackToLoanAbout
import com.renterio.app.features.switching.view.models.EmploymentDetailsView
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.EmploymentStatus
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.MonthsBottomSheet
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.UpdateMonths
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.UpdateYears
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.ValidationError
import com.renterio.app.features.switching.view.models.EmploymentDetailsViewStatus.YearsBottomSheet
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * employmentStatusType is fixed for the instance; it is posted on initialize and packed into the
 * EmploymentData built before every save.
 */
class EmploymentDetailsViewModel(private val employmentStatusType: EmploymentStatusType) : ViewModel(), KoinComponent {
    /**
     * The three dependencies are supplied by Koin's inject delegate rather than through the
     * constructor, so tests must register them in Koin.
     */
    private val getLoanYourIncomeUseCase: GetLoanYourIncomeUseCase by inject()
    private val saveLoanYourIncomeUseCase: SaveLoanYourIncomeUseCase by inject()
    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    /**
     * Both caches start empty and are replaced in the load callbacks; the handlers read them.
     */
    private var loanYourIncomeCachedData: LoanYourIncome = LoanYourIncome()
    private var employerDetailsCachedData: EmployerDetails = EmployerDetails()

    /**
     * Carries every EmploymentDetailsViewStatus this class posts: the initial status, the
     * bottom-sheet choices, year/month updates and the validation error.
     */
    val viewStatus = SingleLiveEvent<EmploymentDetailsViewStatus>()
    val navigation = SingleLiveEvent<EmploymentDetailsNavigation>()
    val employmentIndustryLiveData = SingleLiveEvent<EmploymentIndustryType>()
    val employmentDetailsViewLiveData = SingleLiveEvent<EmploymentDetailsView>()
    val employmentLengthLiveData = SingleLiveEvent<Int>()

    fun initialize() {
        postEmploymentStatusType()
        getCachedView()
    }

    private fun postEmploymentStatusType() {
        viewStatus.postValue(EmploymentStatus(employmentStatusType))
    }

    private fun getCachedView() {
        // The use case runs in viewModelScope, and either routes the result to the failure handler
        // or, with the loaded record, to the success handler.
        getLoanYourIncomeUseCase.invoke(viewModelScope) {
            it.either(::handleLoanYourIncomeFailure, ::handleLoanYourIncomeSuccess)
        }
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeFailure(failure: Failure) {
        // A failed load resets both caches to empty defaults, so the form starts blank and a later
        // save writes a fresh record carrying only this screen's employment data.
        loanYourIncomeCachedData = LoanYourIncome()
        employerDetailsCachedData = EmployerDetails()
        postEmploymentDetailsView(employerDetailsCachedData)
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeSuccess(loanYourIncome: LoanYourIncome) {
        loanYourIncomeCachedData = loanYourIncome
        // Missing employer details fall back to an empty object, so the edit handlers always have
        // an instance to mutate.
        employerDetailsCachedData = loanYourIncome.employmentData.employerDetails ?: EmployerDetails()
        postEmploymentDetailsView(employerDetailsCachedData)
    }

    private fun postEmploymentDetailsView(employerDetails: EmployerDetails) {
        employmentDetailsViewLiveData.postValue(
            EmploymentDetailsView(
                employerDetails.employerName,
                employerDetails.employmentIndustry,
                employerDetails.lengthOfEmployment
            )
        )
    }

    fun onEmploymentIndustryRowClicked() {
        navigateWithCaching(EmploymentIndustry)
    }

    fun onEmployerNameTextChanged(employerName: String?) {
        // A null text value is stored as an empty string, so validation always receives a non-null
        // name.
        employerDetailsCachedData.employerName = employerName ?: ""
    }

    fun onBackPressed() {
        navigateWithCaching(GoBack)
    }

    fun onEmploymentYearsSelected(years: Int) {
        viewStatus.postValue(UpdateYears(years))
    }

    fun onEmploymentMonthsSelected(months: Int) {
        viewStatus.postValue(UpdateMonths(months))
    }

    fun onEmploymentYearClicked() {
        // The range is inclusive, giving 70 choices from 0 to 69; the month sheet below gives 12,
        // from 0 to 11.
        viewStatus.postValue(YearsBottomSheet((0..EMPLOYMENT_YEAR_MAX).toList()))
    }

    fun onEmploymentMonthClicked() {
        viewStatus.postValue(MonthsBottomSheet((0..EMPLOYMENT_MONTH_MAX).toList()))
    }

    /**
     * The total in months is stored as given, with no conversion, and posted back so the view can
     * show the current length.
     */
    fun onEmploymentViewUpdated(monthsTotal: Int) {
        employerDetailsCachedData.lengthOfEmployment = monthsTotal
        employmentLengthLiveData.postValue(monthsTotal)
    }

    fun onContinueClicked() {
        // Only whether the list is empty matters here; which fields failed is not passed on with
        // ValidationError.
        val errorList = getValidationErrorsList()
        when {
            errorList.isNotEmpty() -> viewStatus.postValue(ValidationError)
            else -> navigateWithCaching(GoBackToLoanAbout)
        }
    }

    /**
     * Each field value is paired with its LoanEditType, and the resolver returns the types whose
     * values fail its checks.
     */
    private fun getValidationErrorsList(): List<LoanEditValidationsResolver.LoanEditType> {
        return loanEditValidationsResolver.getValidationErrorsList(
            listOf(
                LoanEditValidationsResolver.LoanEditTypeValue(
                    LoanEditValidationsResolver.LoanEditType.EMPLOYER_NAME,
                    employerDetailsCachedData.employerName
                ),
                LoanEditValidationsResolver.LoanEditTypeValue(
                    LoanEditValidationsResolver.LoanEditType.EMPLOYMENT_INDUSTRY,
                    employerDetailsCachedData.employmentIndustry
                ),
                LoanEditValidationsResolver.LoanEditTypeValue(
                    LoanEditValidationsResolver.LoanEditType.LENGTH_OF_EMPLOYMENT,
                    employerDetailsCachedData.lengthOfEmployment
                )
            )
        )
    }

    /**
     * Every exit from the screen goes through here, so edits are saved even when the user presses
     * back.
     */
    private fun navigateWithCaching(employmentDetailsNavigation: EmploymentDetailsNavigation) {
        setEmploymentData()
        saveLoanYourIncomeUseCase.invoke(
            SaveLoanYourIncomeUseCase.Params(loanYourIncomeCachedData),
            viewModelScope
        ) { it.onSuccess { handleSaveLoanYourIncomeSuccess(employmentDetailsNavigation) } }
    }

    private fun setEmploymentData() {
        // This must run before the save: it copies the current details and status into the record,
        // or the saved record would lack this screen's edits.
        loanYourIncomeCachedData.employmentData = EmploymentData(employmentStatusType, employerDetailsCachedData)
    }

    @VisibleForTesting
    internal fun handleSaveLoanYourIncomeSuccess(employmentDetailsNavigation: EmploymentDetailsNavigation) {
        // Called only after a successful save, so the next screen reads a record that already
        // holds this screen's data.
        navigation.postValue(employmentDetailsNavigation)
    }
}

/**
 * Upper bounds of the inclusive ranges offered by the year and month bottom sheets.
 */
@VisibleForTesting
internal const val EMPLOYMENT_YEAR_MAX = 69
@VisibleForTesting
internal const val EMPLOYMENT_MONTH_MAX = 11
