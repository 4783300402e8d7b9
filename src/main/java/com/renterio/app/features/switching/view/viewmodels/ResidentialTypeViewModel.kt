package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.SaveLoanAboutYouUseCase
import com.renterio.app.features.switching.view.models.ResidentialTypeNavigationAction
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.app.features.switching.view.models.ResidentialTypeViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResidentialTypeViewModel : ViewModel(), KoinComponent {

    private val getLoanAboutYouUseCase: GetLoanAboutYouUseCase by inject()

    private val saveLoanAboutYouUseCase: SaveLoanAboutYouUseCase by inject()

    /**
     * Set only by the two load handlers; selecting or choosing before the load callback has run
     * is ignored.
     */
    private lateinit var loanAboutYouCachedData: LoanAboutYou

    val selectedResidentialTypeLiveData = SingleLiveEvent<ResidentialTypeType>()

    val residentialTypeNavigationAction = SingleLiveEvent<ResidentialTypeNavigationAction>()

    val residentialTypeViewStatus = SingleLiveEvent<ResidentialTypeViewStatus>()

    /**
     * Initializes the view.
     */
    fun initialize() = getCachedView()

    /**
     * Fetches state of view from the cache.
     */
    private fun getCachedView() = getLoanAboutYouUseCase(viewModelScope) {
        it.either(::handleLoanAboutYouFailure, ::handleLoanAboutYouSuccess)
    }

    /**
     * Posts default values for the view in case of failure encountered during cache fetch.
     */
    @VisibleForTesting
    internal fun handleLoanAboutYouFailure(failure: Failure) {
        // Start from an empty object so a later selection and save still have data to write to;
        // posting null shows no selection.
        loanAboutYouCachedData = LoanAboutYou()
        selectedResidentialTypeLiveData.postValue(null)
    }

    /**
     * Posts fetched cached data to the view on success.
     */
    @VisibleForTesting
    internal fun handleLoanAboutYouSuccess(loanAboutYou: LoanAboutYou) {
        loanAboutYouCachedData = loanAboutYou
        // The stored type may still be null, in which case the view shows no selection.
        selectedResidentialTypeLiveData.postValue(loanAboutYou.residentialTypeType)
    }

    /**
     * Stores the selected residential type in the cached data and posts it to [selectedResidentialTypeLiveData].
     */
    fun onResidentialTypeSelected(residentialType: ResidentialTypeType) {
        // Changes only the cached copy; nothing is stored until the choose button saves it.
        if (!::loanAboutYouCachedData.isInitialized) return
        loanAboutYouCachedData.residentialTypeType = residentialType
        selectedResidentialTypeLiveData.postValue(residentialType)
    }

    /**
     * Posts back navigation to [residentialTypeNavigationAction].
     */
    fun onBackPressed() {
        residentialTypeNavigationAction.postValue(ResidentialTypeNavigationAction.GoBackNavigationAction)
    }

    /**
     * Checks if residential type has been selected by the user and post error accordingly or
     * caches residential type data and posts to [residentialTypeNavigationAction] on success.
     */
    fun onChooseButtonClicked() = if (!::loanAboutYouCachedData.isInitialized) Unit
    else if (loanAboutYouCachedData.residentialTypeType != null)
        /**
         * Saves the whole cached object, so fields loaded earlier are written back along with the
         * new type.
         */
        navigateWithCaching(ResidentialTypeNavigationAction.GoBackNavigationAction)
    else
        residentialTypeViewStatus.postValue(ResidentialTypeViewStatus.NoSelectionSnackBarError)

    /**
     * Caches residential type data and posts to [residentialTypeNavigationAction] on success.
     */
    private fun navigateWithCaching(action: ResidentialTypeNavigationAction) =
        saveLoanAboutYouUseCase(SaveLoanAboutYouUseCase.Params(loanAboutYouCachedData), viewModelScope) {
            // Navigation happens only after a successful save; on failure nothing is posted and
            // the screen stays open.
            it.onSuccess { handleSaveLoanAboutYouSuccess(action) }
        }

    /**
     * Posts to [residentialTypeNavigationAction] on success.
     */
    @VisibleForTesting
    internal fun handleSaveLoanAboutYouSuccess(action: ResidentialTypeNavigationAction) {
        residentialTypeNavigationAction.postValue(action)
    }
}
