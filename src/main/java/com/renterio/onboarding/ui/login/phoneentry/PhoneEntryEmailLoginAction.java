/*
 * Singleton PhoneEntryAction whose toString gives "EmailLoginScreen"; any two instances are equal
 * and share one constant hash, and the private constructor leaves INSTANCE as the only one the
 * class creates.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import org.jetbrains.annotations.NotNull;

public final class PhoneEntryEmailLoginAction implements PhoneEntryAction {
    @NotNull
    public static final PhoneEntryEmailLoginAction INSTANCE = new PhoneEntryEmailLoginAction();

    private PhoneEntryEmailLoginAction() {
    }

    @NotNull
    public final String toString() {
        return "EmailLoginScreen";
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhoneEntryEmailLoginAction)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return -1383486805;
    }
}
