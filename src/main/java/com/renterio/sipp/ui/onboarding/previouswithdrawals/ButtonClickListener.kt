/*
 * Turns a button tap into a change on the previous-withdrawals view model, chosen by the integer
 * action given at construction. Reset and any unrecognised action overwrite stateFlow directly.
 * Back, edit and continue run in viewModelScope coroutines that emit on eventFlow or call
 * submitData. Continue sets loading before its coroutine starts, and the empty-date path clears it
 * again here.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ButtonClickListener(val viewModel: PreviousWithdrawalsViewModel, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Example: action 3 resets to NoState, and action 1 tracks analytics and then emits
        // ProceedOptionTwo. A value such as 4 falls to the last branch and sets an empty YesState.
        when (action) {
            BUTTON_ACTION_RESET -> viewModel.stateFlow.update { PreviousWithdrawalsState.NoState() }
            BUTTON_ACTION_BACK -> {
                val event = PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionOne
                // emit suspends, so it runs in a coroutine tied to the view model's scope rather
                // than directly in onClick.
                viewModel.viewModelScope.launch {
                    viewModel.eventFlow.emit(event)
                }
            }
            BUTTON_ACTION_EDIT -> {
                // Analytics is recorded synchronously on the click, before the edit event's
                // coroutine is launched.
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(SippOnBoardingAnalytics.Page.PREVIOUS_WITHDRAWALS, SippOnBoardingAnalytics.Button.EDIT)
                )
                val event = PreviousWithdrawalsEvent.ProceedEvent.ProceedOptionTwo
                viewModel.viewModelScope.launch {
                    viewModel.eventFlow.emit(event)
                }
            }
            BUTTON_ACTION_CONTINUE -> {
                viewModel.updateLoading(true)
                viewModel.viewModelScope.launch {
                    // The state is read inside the coroutine, so it is the value when the
                    // coroutine runs, not at the moment of the tap. Any state other than YesState
                    // submits without a date check.
                    when (val state = viewModel.stateFlow.value) {
                        is PreviousWithdrawalsState.YesState -> {
                            when (state.datePickerState) {
                                // Without a chosen date nothing is submitted
                                is PreviousWithdrawalsState.DatePickerState.DatePickerStateEmpty -> {
                                    viewModel.eventFlow.emit(PreviousWithdrawalsEvent.BackEvent)
                                    viewModel.updateLoading(isLoading = false)
                                }
                                else -> {
                                    viewModel.submitData()
                                }
                            }
                        }
                        else -> {
                            viewModel.submitData()
                        }
                    }
                }
            }
            else -> viewModel.stateFlow.update { PreviousWithdrawalsState.YesState() }
        }
    }

    companion object {
        private const val BUTTON_ACTION_BACK = 0
        private const val BUTTON_ACTION_EDIT = 1
        private const val BUTTON_ACTION_CONTINUE = 2
        private const val BUTTON_ACTION_RESET = 3
    }
}
