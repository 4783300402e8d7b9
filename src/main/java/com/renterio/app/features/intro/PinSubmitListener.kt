/*
 * Passes each entered PIN from the pin component unchanged to the view model's validatePin.
 */
package com.renterio.app.features.intro

import com.renterio.ui.view.keyboard.PlumPinComponent

class PinSubmitListener(private val fragment: SplashUnlockFragment) : PlumPinComponent.PinEnteredListener {

    override fun onPinEntered(pin: String) {
        fragment.viewModel.validatePin(pin)
    }
}
