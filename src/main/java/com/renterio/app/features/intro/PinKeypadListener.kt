/*
 * Turns keypad presses on the unlock screen into PIN edits on the fragment's view model. The right
 * auxiliary button deletes the last digit and each number key appends one, up to four characters.
 * Each edit reads the PIN from stateFlow.value and writes the result back through
 * setPinInputState, tagged ADD or REMOVE.
 */
package com.renterio.app.features.intro

import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import kotlin.text.dropLast

class PinKeypadListener(private val fragment: SplashUnlockFragment) : PlumNumberKeyboard.PlumNumberKeyboardListener {
    override fun onRightAuxButtonClicked() {
        val viewModel = fragment.viewModel
        val currentPin = viewModel.stateFlow.value.pinInputState.currentPin
        // With an empty PIN, delete sends no update.
        if (currentPin.length > 0) {
            val pin = currentPin.dropLast(1)
            viewModel.setPinInputState(pin, SplashUnlockView.InputState.REMOVE)
        }
    }

    override fun onNumberClicked(digit: Int) {
        val viewModel = fragment.viewModel
        val digitString = digit.toString()

        if (viewModel.stateFlow.value.screenState.pinValidationState is SplashUnlockView.PinValidationState.WrongPin
            || viewModel.stateFlow.value.screenState.pinValidationState is SplashUnlockView.PinValidationState.PendingValidationAfterError
        ) {
            viewModel.setPinValidationState(SplashUnlockView.PinValidationState.PendingValidation)
        }

        val newPin = viewModel.stateFlow.value.pinInputState.currentPin + digitString
        // Example: with 1234 entered, pressing 5 gives 12345, which is dropped, though the
        // validation reset above has already run.
        if (newPin.length <= 4) {
            viewModel.setPinInputState(newPin, SplashUnlockView.InputState.ADD)
        }
    }
}
