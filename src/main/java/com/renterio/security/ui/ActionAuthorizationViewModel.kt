package com.renterio.security.ui

import account.AccountRepository
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class ActionAuthorizationViewModel(
    val sharedPrefsRepository: SharedPrefsRepository,
    val analyticsUseCase: AnalyticsTracker,
    val source: String?,
    val pinRepository: AccountRepository,
) : ViewModel() {
    @JvmField
    val viewState = MutableLiveData<ActionAuthorizationState>()
    @JvmField
    val effects = UnicastLiveData<ActionAuthorizationEffect>()

    /**
     * Validation runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun onPinEntered(pinEntered: String) {
        viewModelScope.launch {
            // The PIN goes to the backend's check (the repository's validate call): a right PIN
            // posts BackEvent(true), a rejected one resets the PIN view (see OnPinEnteredTask).
            OnPinEnteredTask(this@ActionAuthorizationViewModel, pinEntered).invokeSuspend()
        }
    }

    fun resetState() {
        // postValue allows calls from any thread; the value is applied later on the main thread.
        viewState.postValue(ActionAuthorizationState.ShowPinAuthState())
    }
}
