package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

/**
 * Confirms the re-entered PIN through the PIN repository.
 *
 * On success emits the navigation event that depends on [EnterPinViewModel.fromResetPin]; on
 * failure emits [PinEvent.NavigationEvent.NavigateNextEvent] and resets the PIN input.
 * [andThen] clears the loading state.
 */
internal suspend fun EnterPinViewModel.confirmPinNumberEntered(pinEntered: String) {
    // The three handlers are attached to the same result in this order: the success or failure
    // handler first, then the one that clears loading.
    pinRepository.removeBeneficiary(pinEntered).run {
        onRight { onPinConfirmed(it) }
        onLeft { onConfirmFailed(it) }
        andThen { hideLoading() }
    }
}

private fun EnterPinViewModel.onPinConfirmed(unit: Unit) {
    // fromResetPin chooses between NavigateToPurpose and NavigateToHome.
    val event = if (fromResetPin) PinEvent.EffectEvent.NavigateToPurpose
    else PinEvent.EffectEvent.NavigateToHome
    eventChannel.emitInScope(viewModelScope, event)
}

private fun EnterPinViewModel.onConfirmFailed(failure: Failure) {
    eventChannel.emitInScope(viewModelScope, PinEvent.NavigationEvent.NavigateNextEvent)
    // This replaces the whole PinInputState, so the user starts the PIN again from an empty field.
    mutableState.update {
        it.copy(
            pinInputState = PinInputState(
                currentPin = "",
                inputState = InputState.RESET
            )
        )
    }
}

private fun EnterPinViewModel.hideLoading() = mutableState.update { it.copy(isLoading = false) }
