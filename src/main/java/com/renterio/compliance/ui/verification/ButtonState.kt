package com.renterio.compliance.ui.verification

/**
 * Hidden is the only state and also the default for VerifyYourAccountState.buttonState.
 */
sealed class ButtonState {
    data object Hidden : ButtonState()
}
