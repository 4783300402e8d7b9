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
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val source: String?,
    private val pinRepository: AccountRepository,
) : ViewModel() {
    val viewState = MutableLiveData<ActionAuthorizationState>()
    val effects = UnicastLiveData<ActionAuthorizationEffect>()

    /**
     * Validation runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun onPinEntered(pinEntered: String) {
        viewModelScope.launch {
            if (pinRepository.isPinValid(pinEntered)) {
                effects.value = BackEvent(true)
            } else {
                // The other fields keep their defaults, which stops the loading animation.
                viewState.value = ActionAuthorizationState.ShowPinAuth(pinState = PinState.RESET)
            }
        }
    }

    fun resetState() {
        // postValue allows calls from any thread; the value is applied later on the main thread.
        viewState.postValue(ActionAuthorizationState.ShowPinAuth())
    }
}
