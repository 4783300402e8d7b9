/*
 * Defines a stateless OtpEntryEvent that exists as one shared object. The private constructor
 * keeps INSTANCE the only value, and equals, hashCode and toString depend only on the type.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class AboutYou implements OtpEntryEvent {

    @NotNull
    public static final AboutYou INSTANCE = new AboutYou();

    private AboutYou() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this type compares equal, so a check gives the same answer whether or not
        // it is INSTANCE.
        if (!(obj instanceof AboutYou)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 631973921;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AboutYou";
    }
}
