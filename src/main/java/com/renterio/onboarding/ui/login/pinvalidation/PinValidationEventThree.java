/*
 * Data-free singleton event; compare against INSTANCE, since equals is the identity check from
 * Object.
 */
package com.renterio.onboarding.ui.login.pinvalidation;

import org.jetbrains.annotations.NotNull;

public final class PinValidationEventThree implements PinValidationEvent {
    @NotNull
    public static final PinValidationEventThree INSTANCE = new PinValidationEventThree();

    private PinValidationEventThree() {
    }
}
