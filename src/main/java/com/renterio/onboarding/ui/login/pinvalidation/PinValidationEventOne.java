/*
 * Singleton event holding no data; the private constructor means INSTANCE is the only object
 * created.
 */
package com.renterio.onboarding.ui.login.pinvalidation;

import org.jetbrains.annotations.NotNull;

public final class PinValidationEventOne implements PinValidationEvent {
    @NotNull
    public static final PinValidationEventOne INSTANCE = new PinValidationEventOne();

    private PinValidationEventOne() {
    }
}
