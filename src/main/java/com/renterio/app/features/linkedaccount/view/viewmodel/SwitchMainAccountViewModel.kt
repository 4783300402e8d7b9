/*
 * Drives the screen for making an external account the main one. A continue click posts LOADING
 * and then runs the funding-source update use case with the account ID given at construction. The
 * use case's result is mapped onto SUCCESS or FAILURE on the same action event that also carries
 * BACK_PRESSED, so one observer handles every outcome.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.app.features.linkedaccount.view.model.SwitchMainAccountViewActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SwitchMainAccountViewModel(private val externalAccountID: String) : ViewModel(), KoinComponent {

    /**
     * Koin's inject is lazy, so the use case is resolved on first use in
     * executeUpdateFundingSource rather than at construction.
     */
    private val updateUserFundingSource: UpdateUserFundingSourceUseCase by inject()

    val switchMainAccountViewAction = SingleLiveEvent<SwitchMainAccountViewActions>()

    fun onContinueButtonClicked() {
        showUpdateFundingSourceLoading()
        executeUpdateFundingSource()
    }

    private fun executeUpdateFundingSource() {
        // The use case receives viewModelScope, so any work it launches there is cancelled when
        // this view model is cleared. The callback only posts an action and never reads the
        // failure's details.
        updateUserFundingSource.invoke(externalAccountID, viewModelScope) {
            it.onSuccess {
                switchMainAccountViewAction.postValue(SwitchMainAccountViewActions.SUCCESS)
            }.onFailure {
                switchMainAccountViewAction.postValue(SwitchMainAccountViewActions.FAILURE)
            }
        }
    }

    private fun showUpdateFundingSourceLoading() {
        switchMainAccountViewAction.postValue(SwitchMainAccountViewActions.LOADING)
    }

    fun onBackPressed() {
        switchMainAccountViewAction.postValue(SwitchMainAccountViewActions.BACK_PRESSED)
    }
}
