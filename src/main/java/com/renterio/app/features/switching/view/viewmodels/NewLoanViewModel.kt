/*
 * Runs a new-loan entry screen by keeping one NewLoan draft in memory. On initialize it sends a
 * page-view event and then loads a stored NewLoan, which becomes the draft and is posted to the
 * view. The amount, purpose and term handlers change that draft in place. Continue checks the
 * draft and either posts error ids or moves on. Each navigation first saves the draft and is
 * posted only after the save succeeds, so the stored data matches what the next screen sees.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.usecase.GetNewLoanUseCase
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.NewLoanNavigation
import com.renterio.app.features.switching.view.models.NewLoanView
import com.renterio.app.features.switching.view.models.NewLoanViewStatus
import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver.LoanEditType
import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver.LoanEditTypeValue
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The month picker lists 0 through this value inclusive, which gives 12 choices.
 */
const val NEW_LOAN_TERM_MONTH_MAX = 11
/**
 * The year picker lists 0 through this value inclusive, which gives 70 choices.
 */
const val NEW_LOAN_TERM_YEAR_MAX = 69

class NewLoanViewModel : ViewModel(), KoinComponent {
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getNewLoanUseCase: GetNewLoanUseCase by inject()
    private val saveNewLoanUseCase: SaveNewLoanUseCase by inject()
    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    val viewStatus = SingleLiveEvent<NewLoanViewStatus>()
    val navigation = SingleLiveEvent<NewLoanNavigation>()
    val loanPurposeLiveData: MutableLiveData<LoanPurpose?> = SingleLiveEvent()
    val newLoanViewLiveData = SingleLiveEvent<NewLoanView?>()
    val loanTermLiveData = SingleLiveEvent<Int?>()

    /**
     * Starts empty and is replaced by handleNewLoanFailure or handleNewLoanSuccess; the edit and
     * navigation handlers read it.
     */
    private var newLoanCachedData: NewLoan = NewLoan()

    /**
     * The analytics event is sent before the load starts. The load finishes later in
     * viewModelScope.
     */
    fun initialize() {
        trackViewPageNewLoan()
        getCachedView()
    }

    private fun trackViewPageNewLoan() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_PAGE_NEW_LOAN,
            mapOf("switch_type" to "personal_loan"),
            null
        )
    }

    private fun getCachedView() {
        getNewLoanUseCase(viewModelScope) {
            // Both branches post a NewLoanView, so the screen is filled whether or not the load
            // succeeds.
            it.either(::handleNewLoanFailure, ::handleNewLoanSuccess)
        }
    }

    @VisibleForTesting
    internal fun handleNewLoanFailure(@Suppress("UNUSED_PARAMETER") failure: Failure) {
        // The failure details are ignored. An empty draft still gives the edit handlers something
        // to write to.
        newLoanCachedData = NewLoan()
        postNewLoanView(newLoanCachedData)
    }

    @VisibleForTesting
    internal fun handleNewLoanSuccess(newLoan: NewLoan) {
        // The loaded object itself becomes the draft, so later edits change this same instance.
        newLoanCachedData = newLoan
        postNewLoanView(newLoanCachedData)
    }

    private fun postNewLoanView(newLoan: NewLoan) {
        newLoanViewLiveData.postValue(
            NewLoanView(
                newLoan.loanAmount,
                newLoan.loanPurpose,
                newLoan.loanMonthsDuration
            )
        )
    }

    fun onHelpClicked() {
        viewStatus.postValue(NewLoanViewStatus.HelpBottomSheet)
    }

    fun onWhatIsItForRowClicked() {
        navigateWithCaching(NewLoanNavigation.LoanPurpose)
    }

    fun onLoanAmountTextChanged(loanAmount: String?) {
        // This only updates the draft. Nothing is posted, because the field already shows what was
        // typed.
        newLoanCachedData.loanAmount = Amount(loanAmount.toSafeDouble())
    }

    fun onLoanPurposeChanged(type: LoanPurpose) {
        newLoanCachedData.loanPurpose = type
        loanPurposeLiveData.postValue(type)
    }

    /**
     * The draft is cleared before the save, so going back stores an empty NewLoan over any earlier
     * entry.
     */
    fun onBackPressed() {
        newLoanCachedData = NewLoan()
        navigateWithCaching(NewLoanNavigation.GoBack)
    }

    /**
     * If any check fails, nothing is saved and the screen stays put. Only an empty error list
     * leads to the AboutYou step.
     */
    fun onContinueClicked() {
        val list = getValidationErrorsList()
        if (list.isNotEmpty()) {
            viewStatus.postValue(
                NewLoanViewStatus.ValidationErrors(
                    list.map { ErrorStringId(it.errorStringId) }
                )
            )
        } else {
            navigateWithCaching(NewLoanNavigation.AboutYou)
        }

    }

    private fun navigateWithCaching(newLoanNavigation: NewLoanNavigation) {
        // Only the success path is handled. When the save fails, no navigation is posted and the
        // user stays on this screen.
        saveNewLoanUseCase(SaveNewLoanUseCase.Params(newLoanCachedData), viewModelScope) {
            it.onSuccess { handleSaveNewLoanSuccess(newLoanNavigation) }
        }
    }

    @VisibleForTesting
    internal fun handleSaveNewLoanSuccess(newLoanNavigation: NewLoanNavigation) {
        navigation.postValue(newLoanNavigation)
    }

    /**
     * The draft's amount, purpose and term are sent in that order. The resolver returns the types
     * that fail, and onContinueClicked maps them to error string ids.
     */
    private fun getValidationErrorsList(): List<LoanEditType> {
        return loanEditValidationsResolver.getValidationErrorsList(
            listOf(
                LoanEditTypeValue(LoanEditType.AMOUNT, newLoanCachedData.loanAmount),
                LoanEditTypeValue(LoanEditType.PURPOSE, newLoanCachedData.loanPurpose),
                LoanEditTypeValue(LoanEditType.TERM, newLoanCachedData.loanMonthsDuration)
            )
        )
    }

    /**
     * The chosen years are only sent back to the view. The draft changes only when
     * onLoanTermViewUpdated is called.
     */
    fun onLoanTermYearsSelected(years: Int) {
        viewStatus.postValue(NewLoanViewStatus.UpdateYears(years))
    }

    fun onLoanTermMonthsSelected(months: Int) {
        viewStatus.postValue(NewLoanViewStatus.UpdateMonths(months))
    }

    /**
     * The choices are 0 through NEW_LOAN_TERM_YEAR_MAX.
     */
    fun onLoanTermYearClicked() {
        viewStatus.postValue(NewLoanViewStatus.YearsBottomSheet((0..NEW_LOAN_TERM_YEAR_MAX).toList()))
    }

    fun onLoanTermMonthClicked() {
        viewStatus.postValue(NewLoanViewStatus.MonthsBottomSheet((0..NEW_LOAN_TERM_MONTH_MAX).toList()))
    }

    /**
     * The total is stored unchanged as loanMonthsDuration, which is the TERM value checked on
     * continue.
     */
    fun onLoanTermViewUpdated(monthsTotal: Int) {
        newLoanCachedData.loanMonthsDuration = monthsTotal
        loanTermLiveData.postValue(monthsTotal)
    }
}
