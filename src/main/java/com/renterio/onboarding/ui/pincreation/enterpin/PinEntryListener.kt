package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.keyboard.PlumPinComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Passes a PIN entered in [PlumPinComponent] to the [PinViewModel] of [EnterPinFragment].
 *
 * A non-blank PIN switches the state to loading and is stored in the view model's scope
 * via [storePinNumberEntered].
 */
public class PinEntryListener(
    private val fragment: EnterPinFragment,
) : PlumPinComponent.PinEnteredListener {
    override fun onPinEntered(pin: String) = fragment.viewModel.run {
        // Blank input is ignored and leaves the loading state unchanged.
        if (pin.isNotBlank()) {
            mutableState.update { it.copy(isLoading = true) }
            // The work runs in viewModelScope, so it is cancelled only when the view model is
            // cleared, not when the fragment's view goes away.
            viewModelScope.launch { storePinNumberEntered(pin = pin) }
        }
    }
}
