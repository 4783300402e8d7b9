/*
 * Keeps the personal-loan purpose choice while switching: `initialize` sends an analytics event,
 * then loads the stored `NewLoan` asynchronously in `viewModelScope` and keeps it as a working
 * copy. User selections change that copy and are republished, and the choose button saves it
 * through `SaveNewLoanUseCase`, posting the go-back navigation only after a successful save. Back
 * press navigates without saving. The screen observes three `SingleLiveEvent` streams: status
 * errors, navigation and the current selection.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.LoanQuoteParameterType
import com.renterio.analytics.events.SwitchEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.usecase.GetNewLoanUseCase
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.LoanPurposeNavigationAction
import com.renterio.app.features.switching.view.models.LoanPurposeViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanPurposeOldViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()

    private val getNewLoanUseCase: GetNewLoanUseCase by inject()

    private val saveNewLoanUseCase: SaveNewLoanUseCase by inject()

    /**
     * Assigned only by the two load handlers below. Selection and the choose button are ignored
     * until the load result arrives.
     */
    private lateinit var newLoanCachedData: NewLoan

    /**
     * Carries `NoSelectionSnackBarError` when choose is pressed with no purpose set.
     */
    val loanPurposeViewStatus = SingleLiveEvent<LoanPurposeViewStatus>()
    val loanPurposeNavigationAction = SingleLiveEvent<LoanPurposeNavigationAction>()
    /**
     * Null means no purpose is set yet, as posted after a failed load.
     */
    val selectedLoanPurposeLiveData = SingleLiveEvent<LoanPurpose?>()

    /**
     * Both steps run on every call, so calling this twice sends the event twice and reloads the
     * cached loan.
     */
    fun initialize() {
        trackLoanPurposeEdited()
        getCachedView()
    }

    private fun trackLoanPurposeEdited() {
        analyticsUseCase.sendAnalyticsEvent(
            event = SwitchEvents.SWITCHING_EDIT_QUOTE_PARAMETERS,
            eventProperties = mapOf(
                "quote_parameter" to LoanQuoteParameterType.LOAN_PURPOSE.value,
                "switch_type" to "personal_loan"
            ),
            commonProperties = null
        )
    }

    private fun getCachedView() {
        // `either` calls its first function reference with a `Failure` and its second with the
        // loaded `NewLoan`.
        getNewLoanUseCase.invoke(
            scope = viewModelScope,
            onResult = {
                it.either(
                    ::handleNewLoanFailure,
                    ::handleNewLoanSuccess
                )
            }
        )
    }

    // Without a cached loan, start from an empty one so a purpose can still be chosen.
    internal fun handleNewLoanFailure(failure: Failure) {
        newLoanCachedData = NewLoan()
        selectedLoanPurposeLiveData.postValue(null)
    }

    internal fun handleNewLoanSuccess(newLoan: NewLoan) {
        newLoanCachedData = newLoan
        selectedLoanPurposeLiveData.postValue(newLoan.loanPurpose)
    }

    fun onLoanPurposeSelected(loanPurpose: LoanPurpose) {
        if (!::newLoanCachedData.isInitialized) return
        // Changes only the in-memory copy; nothing is stored until the choose button leads to a
        // save.
        newLoanCachedData.loanPurpose = loanPurpose
        selectedLoanPurposeLiveData.postValue(loanPurpose)
    }

    fun onBackPressed() {
        // Navigates without saving, so a purpose picked here is not stored.
        loanPurposeNavigationAction.postValue(LoanPurposeNavigationAction.GoBackNavigationAction)
    }

    fun onChooseButtonClicked() {
        if (!::newLoanCachedData.isInitialized) return
        // For example, a loaded loan with a null purpose shows the snackbar; after
        // `onLoanPurposeSelected` it saves and then goes back.
        if (newLoanCachedData.loanPurpose != null) {
            navigateWithCaching(LoanPurposeNavigationAction.GoBackNavigationAction)
        } else {
            loanPurposeViewStatus.postValue(LoanPurposeViewStatus.NoSelectionSnackBarError)
        }
    }

    private fun navigateWithCaching(action: LoanPurposeNavigationAction) {
        // Stores the whole cached loan, so fields other than the purpose are written back as
        // loaded. On a failed save nothing is posted and the screen stays open.
        saveNewLoanUseCase.invoke(
            params = SaveNewLoanUseCase.Params(newLoan = newLoanCachedData),
            scope = viewModelScope,
            onResult = {
                it.onSuccess {
                    handleSaveNewLoanSuccess(action)
                }
            }
        )
    }

    internal fun handleSaveNewLoanSuccess(action: LoanPurposeNavigationAction) {
        loanPurposeNavigationAction.postValue(action)
    }
}
