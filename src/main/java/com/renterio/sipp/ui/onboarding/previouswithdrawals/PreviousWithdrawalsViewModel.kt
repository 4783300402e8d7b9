/*
 * Holds the screen state and turns it into a withdrawal step sent through the update use case. The
 * current state decides the payload: YesState sends true with the picked date formatted by
 * formatYmd, while any other state sends false with an empty string. A success result is emitted
 * on eventFlow as a Continue event carrying the returned step, and a failure turns the loading
 * flag off. updateLoading toggles loading while keeping the current state kind.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.domain.models.PreviousWithdrawalStep
import app.datetime.formatYmd
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class PreviousWithdrawalsViewModel(
    val onBoardingId: String,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    val stateFlow = MutableStateFlow<PreviousWithdrawalsState>(PreviousWithdrawalsState.NoState())
    val eventFlow = MutableSharedFlow<PreviousWithdrawalsEvent>()

    /**
     * The copy is chosen by the state's current type, so only the loading flag changes and the
     * state never switches between the yes and no shapes.
     */
    fun updateLoading(isLoading: Boolean) {
        if (stateFlow.value is PreviousWithdrawalsState.YesState) {
            stateFlow.update {
                (it as PreviousWithdrawalsState.YesState).copy(datePickerState = it.datePickerState, isLoading = isLoading)
            }
        } else {
            stateFlow.update {
                (it as PreviousWithdrawalsState.NoState).copy(isLoading = isLoading)
            }
        }
    }

    suspend fun submitData() {
        val event = if (stateFlow.value is PreviousWithdrawalsState.YesState) {
            val state = (stateFlow.value as PreviousWithdrawalsState.YesState).datePickerState as PreviousWithdrawalsState.DatePickerState.WithDate
            PreviousWithdrawalStep(true, formatYmd(state.year, state.month, state.day))
        } else {
            PreviousWithdrawalStep(false, "")
        }

        // Every result the use case emits is handled, and each success emit or failure update runs
        // in its own coroutine on viewModelScope.
        updateOnBoardingStepUseCase(UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(onBoardingId, event)).collect { result ->
            result
                .onSuccess {
                    viewModelScope.launch {
                        eventFlow.emit(PreviousWithdrawalsEvent.ProceedEvent.Continue(onBoardingId, it))
                    }
                }
                .onFailure {
                    viewModelScope.launch {
                        updateLoading(false)
                    }
                }
        }
    }
}
