/*
 * Asks the backend to reinstate a direct debit mandate and reports each stage to the view through
 * reinstateViewActions. A continue click first posts LOADING, then runs ReinstateMandateUseCase on
 * viewModelScope, whose callback posts SUCCESS or FAILURE. initialize only publishes the bank name
 * passed in, and back presses are sent as an event too.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.usecase.ReinstateMandateUseCase
import com.renterio.app.features.linkedaccount.view.model.ReinstateDirectDebitViewActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReinstateDirectDebitViewModel(private val displayName: String):
    ViewModel(), KoinComponent {
    private val reinstateMandateUseCase: ReinstateMandateUseCase by inject()
    val reinstateViewActions = SingleLiveEvent<ReinstateDirectDebitViewActions>()
    val linkedAccountBankNameLiveData = MutableLiveData<String>()

    fun initialize() {
        linkedAccountBankNameLiveData.postValue(displayName)
    }

    fun onContinueButtonClicked() {
        // LOADING is posted before the use case starts, so the view shows progress until the
        // callback posts the result.
        showLoading()
        executeReinstateDirectDebitMandate()
    }

    private fun executeReinstateDirectDebitMandate() {
        reinstateMandateUseCase.invoke(
            viewModelScope
        ) {
            it.onSuccess {
                onSuccess()
            }.onFailure { error ->
                onErrorActions(error)
            }
        }
    }

    private fun onSuccess() {
        reinstateViewActions.postValue(ReinstateDirectDebitViewActions.SUCCESS())
    }

    private fun onErrorActions(failure: Failure) {
        // Only Failure.Error carries a message to show; every other failure kind posts FAILURE
        // without one.
        if (failure is Failure.Error) {
            reinstateViewActions.postValue(ReinstateDirectDebitViewActions.FAILURE(failure.message))
        } else reinstateViewActions.postValue(ReinstateDirectDebitViewActions.FAILURE())
    }

    private fun showLoading() {
        reinstateViewActions.postValue(ReinstateDirectDebitViewActions.LOADING())
    }

    fun onBackPressed() {
        reinstateViewActions.postValue(ReinstateDirectDebitViewActions.BACKPRESSED())
    }
}
