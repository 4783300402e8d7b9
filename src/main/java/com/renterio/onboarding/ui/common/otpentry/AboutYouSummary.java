/*
 * Defines an OtpEntryEvent with no fields that is exposed only through INSTANCE. Its equality,
 * hash and text depend solely on the class.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class AboutYouSummary implements OtpEntryEvent {

    @NotNull
    public static final AboutYouSummary INSTANCE = new AboutYouSummary();

    private AboutYouSummary() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, so comparing against any AboutYouSummary gives true
        // even without identity.
        if (!(obj instanceof AboutYouSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1149378491;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AboutYouSummary";
    }
}
