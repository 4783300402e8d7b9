package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.ui.pincreation.enterpin.error.PinSetError
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update
import app.pinset.error.toPinSetError

/**
 * Submits the first PIN entry through the PIN repository.
 *
 * On success emits [PinEvent.EffectEvent.ShowInsecurePin]. On failure resets the PIN input
 * and emits the navigation event chosen by the mapped [PinSetError].
 * [andThen] clears the loading state.
 */
internal suspend fun EnterPinViewModel.storePinNumberEntered(pin: String) {
    pinRepository.submitCode(pin).run {
        onRight { onPinStored(it) }
        onLeft { onStoreFailed(it) }
        andThen { hideLoading() }
    }
}

private fun EnterPinViewModel.onPinStored(unit: Unit) {
    eventChannel.emitInScope(viewModelScope, PinEvent.EffectEvent.ShowInsecurePin)
}

private fun EnterPinViewModel.onStoreFailed(failure: Failure) {
    // The input is cleared before the failure is mapped, so both error kinds leave an empty field
    // in RESET.
    mutableState.update {
        it.copy(
            pinInputState = PinInputState(
                currentPin = "",
                inputState = InputState.RESET
            )
        )
    }
    // A Recoverable error sends the user back to the previous screen. A NonRecoverable error
    // leaves the flow for home.
    when (failure.toPinSetError()) {
        PinSetError.INSECURE -> eventChannel.emitInScope(
            viewModelScope,
            PinEvent.NavigationEvent.NavigateBackEvent
        )

        PinSetError.FAIL -> eventChannel.emitInScope(
            viewModelScope,
            PinEvent.NavigationEvent.NavigateHomeEvent
        )
    }
}

/**
 * This private function is visible only in this file. ConfirmPinNumberEntered.kt keeps its own
 * copy, so the two do not clash.
 */
private fun EnterPinViewModel.hideLoading() = mutableState.update { it.copy(isLoading = false) }
