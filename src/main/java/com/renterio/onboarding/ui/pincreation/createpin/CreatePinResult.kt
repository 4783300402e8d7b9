/*
 * Sealed event type of the create-PIN screen; PinCreation carries both config flags onward.
 */
package com.renterio.onboarding.ui.pincreation.createpin

public sealed class CreatePinResult {
    public sealed class Navigation : CreatePinResult() {
        public data class PinCreation(
            val hasPurposeScreen: Boolean,
            val hasWelcomeSaver: Boolean,
        ): Navigation()

    }
}
