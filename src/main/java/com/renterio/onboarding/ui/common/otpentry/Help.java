/*
 * Defines a stateless OtpEntryEvent with one shared INSTANCE. The private constructor blocks other
 * instances, and equals, hashCode and toString each give a per-type answer.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class Help implements OtpEntryEvent {

    @NotNull
    public static final Help INSTANCE = new Help();

    private Help() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Help)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -710392432;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Help";
    }
}
