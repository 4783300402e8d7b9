/*
 * Defines a stateless OtpEntryEvent available only as INSTANCE. The private constructor prevents
 * more objects, so equals, hashCode and toString give the same fixed result for every use.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class Intro implements OtpEntryEvent {

    @NotNull
    public static final Intro INSTANCE = new Intro();

    private Intro() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Intro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -546129411;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Intro";
    }
}
