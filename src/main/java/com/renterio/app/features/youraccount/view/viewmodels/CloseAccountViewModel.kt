/*
 * Turns close-account screen taps into `CloseAccountActions` posted on one event stream, and runs
 * the close request. `performCloseAccount` calls the use case on `viewModelScope` and splits the
 * result with `either`. `Error` and `ServerError` failures post `ACCOUNT_CLOSED_ERROR`, while any
 * other failure posts nothing. Success sends a cancel-account analytics event and then posts
 * `ACCOUNT_CLOSED_SUCCESS`.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AccountEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.youraccount.usecase.CloseRequestUseCase
import com.renterio.app.features.youraccount.view.model.CloseAccountActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CloseAccountViewModel : ViewModel(), KoinComponent {
    private val closeRequestUseCase: CloseRequestUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    val closeAccountActionsLiveData: SingleLiveEvent<CloseAccountActions> = SingleLiveEvent()

    fun pauseAutoDepositsClicked() {
        closeAccountActionsLiveData.postValue(CloseAccountActions.PAUSE_AUTO_DEPOSITS)
    }

    fun helpClicked() {
        closeAccountActionsLiveData.postValue(CloseAccountActions.HELP)
    }

    fun closeAccountClicked() {
        closeAccountActionsLiveData.postValue(CloseAccountActions.CLOSE_ACCOUNT)
    }

    /**
     * The permanent-close tap only starts the cancellation flow; the actual request happens in
     * `performCloseAccount`.
     */
    fun permanentlyCloseAccountClicked() {
        closeAccountActionsLiveData.postValue(CloseAccountActions.CANCELLATION_FLOW)
    }

    fun performCloseAccount() {
        closeRequestUseCase(viewModelScope) {
            // `either` takes the failure handler first and the success handler second.
            it.either(this::handleFailure, this::handleCloseRequest)
        }
    }

    private fun handleFailure(failure: Failure) {
        // Only these two failure kinds produce a visible error; other failures leave the screen
        // without an action.
        when (failure) {
            is Failure.Error -> {
                closeAccountActionsLiveData.postValue(CloseAccountActions.ACCOUNT_CLOSED_ERROR)
            }
            is Failure.ServerError -> {
                closeAccountActionsLiveData.postValue(CloseAccountActions.ACCOUNT_CLOSED_ERROR)
            }
            else -> {}
        }
    }

    /**
     * The success payload is ignored; only the fact of success matters.
     */
    private fun handleCloseRequest(any: Any) {
        // Analytics is sent before the success action is posted.
        analyticsUseCase.sendAnalyticsEvent(AccountEvents.CANCEL_ACCOUNT)
        closeAccountActionsLiveData.postValue(CloseAccountActions.ACCOUNT_CLOSED_SUCCESS)

    }
}
