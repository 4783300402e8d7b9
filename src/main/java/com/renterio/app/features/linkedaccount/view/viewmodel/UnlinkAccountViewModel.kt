/*
 * Runs the unlink of an external account and reports progress as a Status on one event. A continue
 * click posts LOADING, then calls the unlink use case with the constructor's account ID. Its
 * result goes to onSuccess or onErrorActions, which post SUCCESS or FAILURE.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.usecase.UnlinkAccountUseCase
import com.renterio.app.platform.lifecycle.Status
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnlinkAccountViewModel(private val externalAccountID: String) : ViewModel(), KoinComponent {

    private val unlinkAccountUseCase: UnlinkAccountUseCase by inject()

    val statusSingleLiveEvent = SingleLiveEvent<Status>()

    fun onContinueButtonClicked() {
        showLoading()
        executeUnlink()
    }

    private fun executeUnlink() {
        // The use case is given viewModelScope, so work it launches there stops when this view
        // model is cleared.
        unlinkAccountUseCase.invoke(externalAccountID, viewModelScope) {
            it.onSuccess {
                onSuccess()
            }.onFailure {
                onErrorActions(it)
            }
        }
    }

    internal fun onSuccess() {
        statusSingleLiveEvent.postValue(Status.SUCCESS())
    }

    /**
     * Only a Failure.Error forwards its message into FAILURE. Every other failure kind posts
     * FAILURE with no message, so the view must cope with both.
     */
    internal fun onErrorActions(failure: Failure) {
        when (failure) {
            is Failure.Error -> statusSingleLiveEvent.postValue(Status.FAILURE(failure.message))
            else -> statusSingleLiveEvent.postValue(Status.FAILURE())
        }
    }

    private fun showLoading() {
        statusSingleLiveEvent.postValue(Status.LOADING())
    }
}
