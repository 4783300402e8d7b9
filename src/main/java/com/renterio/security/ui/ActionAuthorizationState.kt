/*
 * Two screen states: Idle triggers the biometric prompt, and ShowPinAuthState drives the PIN
 * keyboard, dots and loading.
 */
package com.renterio.security.ui

sealed class ActionAuthorizationState {
    object Idle : ActionAuthorizationState()

    data class ShowPinAuthState(
        val isLoading: Boolean = false,
        val pinState: PinState = PinState.EMPTY,
        val pin: String = "",
        val newEnrollment: Boolean = false,
    ) : ActionAuthorizationState()
}
