/*
 * Decides where the card intro flow goes next, based on the user's phone verification status.
 * fetchUserDetails sets state to Loading. Each user the flow emits returns state to Normal and
 * sends a one-shot navigation effect. If the flow fails, state also returns to Normal and
 * GenericError is sent instead.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.card.ui.models.CardIntroView
import com.renterio.card.ui.models.CardIntroView.Effect
import com.renterio.card.ui.models.CardIntroView.State
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.user.domain.model.PhoneVerificationStatus
import com.renterio.user.domain.usecases.UserRepositoryHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData

class CardIntroViewModel(
    val analyticsUseCase: AnalyticsTracker,
    private val getUserUseCase: UserRepositoryHolder,
    val getKycStatusUseCase: PollingKycStatusUseCase,
    private val entryPoint: String? = null
) : ViewModel() {

    val state = MutableLiveData<State>(State.Normal)
    val effects = UnicastLiveData<Effect>()

    fun fetchUserDetails() {
        state.value = State.Loading
        getUserUseCase.userRepository.observeUserDetails(false)
            .onEach { user ->
                state.value = if(state.value != null) {
                    State.Normal
                } else{
                    null
                }

                // A missing phone number counts as unverified, because the safe call yields null,
                // which is not SUCCEEDED. Only a SUCCEEDED status leads to the name-on-card step,
                // which carries the user's id and entryPoint.
                val nextStep = if (user.mobilePhoneNumber?.verificationStatus == PhoneVerificationStatus.SUCCEEDED) {
                    CardIntroView.Effect.NavigateTo.NameOnCard(user.id, entryPoint)
                } else {
                    CardIntroView.Effect.NavigateTo.PhoneVerification
                }
                effects.value = nextStep

            }
            .catch { _ ->
                state.value = if(state.value != null) {
                    State.Normal
                } else{
                    null
                }
                effects.value = Effect.GenericError
            }
            .launchIn(viewModelScope)
    }



}
