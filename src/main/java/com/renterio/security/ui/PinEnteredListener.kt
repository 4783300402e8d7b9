/*
 * When the keyboard completes a PIN, shows the loading state at once on the main thread, then
 * hands the PIN to the view model.
 */
package com.renterio.security.ui

import com.renterio.ui.view.keyboard.PlumPinComponent

class PinEnteredListener(
    val fragment: ActionAuthorizationFragment,
) : PlumPinComponent.PinEnteredListener {
    override fun onPinEntered(pin: String) {
        val viewModel = fragment.viewModel
        viewModel.viewState.value = ActionAuthorizationState.ShowPinAuthState(isLoading = true)
        viewModel.onPinEntered(pin)
    }
}
