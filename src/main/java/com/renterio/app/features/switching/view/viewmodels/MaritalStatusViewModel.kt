/*
 * Backs a marital-status picker screen. initialize loads the saved loan details through the get
 * use case, keeps them as an in-memory copy and posts the stored status to the view. Each
 * selection edits that copy and is posted back. The choose button either saves the copy and, only
 * once the save succeeds, posts a go-back navigation, or posts a no-selection error.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.SaveLoanAboutYouUseCase
import com.renterio.app.features.switching.view.models.MaritalStatusNavigationAction
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.app.features.switching.view.models.MaritalStatusViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MaritalStatusViewModel : ViewModel(), KoinComponent {

    private val getLoanAboutYouUseCase: GetLoanAboutYouUseCase by inject()

    private val saveLoanAboutYouUseCase: SaveLoanAboutYouUseCase by inject()

    /**
     * Carries the stored status after a load (null when the load fails) and then each new
     * selection.
     */
    val selectedMaritalStatusLiveData: SingleLiveEvent<MaritalStatusType> = SingleLiveEvent()

    val maritalStatusNavigationAction = SingleLiveEvent<MaritalStatusNavigationAction>()

    val maritalStatusViewStatus = SingleLiveEvent<MaritalStatusViewStatus>()

    /**
     * Assigned only by the two load handlers; selecting or choosing before the load answers is
     * ignored.
     */
    private lateinit var loanAboutYouCachedData: LoanAboutYou

    fun initialize() {
        getCachedView()
    }

    private fun getCachedView() {
        getLoanAboutYouUseCase.invoke(viewModelScope) {
            it.either(::handleLoanAboutYouFailure, ::handleLoanAboutYouSuccess)
        }
    }

    internal fun handleLoanAboutYouFailure(failure: Failure) {
        // A failed load starts from an empty LoanAboutYou, so later selections still have a copy
        // to edit and save.
        loanAboutYouCachedData = LoanAboutYou()
        selectedMaritalStatusLiveData.postValue(null)
    }

    internal fun handleLoanAboutYouSuccess(loanAboutYou: LoanAboutYou) {
        loanAboutYouCachedData = loanAboutYou

        selectedMaritalStatusLiveData.postValue(loanAboutYou.maritalStatusType)
    }

    fun onMaritalStatusSelected(maritalStatus: MaritalStatusType) {
        // Taps that arrive before either load handler has assigned the copy are dropped, because
        // reading an unassigned lateinit would throw.
        if (!::loanAboutYouCachedData.isInitialized) return
        loanAboutYouCachedData.maritalStatusType = maritalStatus
        selectedMaritalStatusLiveData.postValue(maritalStatus)
    }

    fun onBackPressed() {
        // Navigates at once without saving, so selections not yet saved through the choose button
        // are not stored.
        maritalStatusNavigationAction.postValue(MaritalStatusNavigationAction.GoBackNavigationAction)
    }

    fun onChooseButtonClicked() {
        if (!::loanAboutYouCachedData.isInitialized) return
        // A null status means nothing was loaded or picked, so nothing is saved.
        if (loanAboutYouCachedData.maritalStatusType != null) {
            navigateWithCaching(MaritalStatusNavigationAction.GoBackNavigationAction)
        } else {
            maritalStatusViewStatus.postValue(MaritalStatusViewStatus.NoSelectionSnackBarError)
        }
    }

    private fun navigateWithCaching(action: MaritalStatusNavigationAction) {
        saveLoanAboutYouUseCase.invoke(SaveLoanAboutYouUseCase.Params(loanAboutYouCachedData), viewModelScope) {
            // A failed save posts nothing, so the screen stays open without an error.
            it.onSuccess { handleSaveLoanAboutYouSuccess(action) }
        }
    }

    internal fun handleSaveLoanAboutYouSuccess(action: MaritalStatusNavigationAction) {
        maritalStatusNavigationAction.postValue(action)
    }
}
