/*
 * Once the re-entry keypad reports a complete PIN, marks the view model's state as loading first
 * and only then starts checking that PIN.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.keyboard.PlumPinComponent
import kotlinx.coroutines.launch

internal class PinCompleteListener(val fragment: ReenterPinFragment) : PlumPinComponent.PinEnteredListener {

    override fun onPinEntered(pin: String) {
        val viewModel = fragment.viewModel
        val mutableState = viewModel.mutableState
        // Retries until compareAndSet wins, so a concurrent state change is kept rather than
        // overwritten.
        while (true) {
            val currentState = mutableState.value
            val newState = currentState.copy(isLoading = true)

            if (mutableState.compareAndSet(currentState, newState)) {
                break
            }
        }

        // Confirms the entered PIN in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.confirmPinNumberEntered(pin) }
    }
}
