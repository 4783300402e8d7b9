/*
 * Forwards number-keyboard input to the EnterPinFragment's view model: a digit key becomes a
 * one-character string for enterDigit (7 becomes "7"), and the right auxiliary button calls
 * deleteLastDigit.
 */
package com.renterio.onboarding.ui.pincreation.enterpin;

import com.renterio.ui.view.keyboard.PlumNumberKeyboard;

public final class EnterPinKeyboardListener implements PlumNumberKeyboard.PlumNumberKeyboardListener {
    public final EnterPinFragment fragment;

    public EnterPinKeyboardListener(EnterPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumberClicked(int digit) {
        this.fragment.getViewModel().enterDigit(String.valueOf(digit));
    }

    @Override
    public void onRightAuxButtonClicked() {
        this.fragment.getViewModel().deleteLastDigit();
    }
}
