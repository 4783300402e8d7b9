/*
 * Defines a field-free OtpEntryEvent exposed solely through INSTANCE. The private constructor
 * rules out other objects, and equals, hashCode and toString answer by type only.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class PinValidation implements OtpEntryEvent {

    @NotNull
    public static final PinValidation INSTANCE = new PinValidation();

    private PinValidation() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinValidation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1931160961;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PinValidation";
    }
}
