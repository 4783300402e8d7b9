/*
 * Defines a field-free OtpEntryEvent reachable only through INSTANCE. The private constructor
 * stops other instances being created, and equality, hash code and name depend only on the type.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class Back implements OtpEntryEvent {

    @NotNull
    public static final Back INSTANCE = new Back();

    private Back() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Back)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -710575306;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Back";
    }
}
