/*
 * Singleton PhoneEntryAction printed as "Back"; equals accepts any instance of this class and
 * hashCode is a constant, which keeps equal objects sharing a hash.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import org.jetbrains.annotations.NotNull;

public final class PhoneEntryBackAction2 implements PhoneEntryAction {
    @NotNull
    public static final PhoneEntryBackAction2 INSTANCE = new PhoneEntryBackAction2();

    /**
     * Private so INSTANCE is the only one.
     */
    private PhoneEntryBackAction2() {
    }

    @NotNull
    public final String toString() {
        return "Back";
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhoneEntryBackAction2)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return 249544345;
    }
}
