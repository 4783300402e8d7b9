/*
 * Turns number-keyboard taps into PIN input updates on the fragment's view model. Digits are
 * appended until the PIN has four, and the right auxiliary button removes the last digit.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import com.renterio.ui.view.keyboard.PlumNumberKeyboard

internal class PinKeyboardListener(private val fragment: PinValidationFragment) :
    PlumNumberKeyboard.PlumNumberKeyboardListener {

    override fun onNumberClicked(digit: Int) {
        val digitString = digit.toString()
        val currentState = fragment.viewModel.viewState.value
        // Typing while the validation state is Success moves it back to Validating; any other
        // state is left unchanged.
        when (currentState.pinValidationState) {
            is PinValidationState.Success ->
                fragment.viewModel.updateValidationState(PinValidationState.Validating)
            else -> Unit
        }
        val currentPin = fragment.viewModel.viewState.value.pinInputState.currentPin
        val newPin = currentPin + digitString
        // The PIN has at most four digits
        if (newPin.length <= 4) {
            fragment.viewModel.updateInputState(newPin, PinInputEvent.Backspace)
        }
    }

    override fun onRightAuxButtonClicked() {
        val currentPin = fragment.viewModel.viewState.value.pinInputState.currentPin
        // When the input is empty, the tap is ignored and no update is sent.
        if (currentPin.isNotEmpty()) {
            val newPin = currentPin.dropLast(1)
            fragment.viewModel.updateInputState(newPin, PinInputEvent.Backspace)
        }
    }
}
