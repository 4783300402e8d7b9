/*
 * Sends keyboard input to the ReenterPinFragment's view model, requested on each event: digit 4
 * reaches enterDigit as the string "4", and the right auxiliary button calls deleteLastDigit.
 */
package com.renterio.onboarding.ui.pincreation.enterpin;

import com.renterio.ui.view.keyboard.PlumNumberKeyboard;

public final class ReenterPinKeyboardListener implements PlumNumberKeyboard.PlumNumberKeyboardListener {
    public final ReenterPinFragment fragment;

    public ReenterPinKeyboardListener(ReenterPinFragment fragment) {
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
