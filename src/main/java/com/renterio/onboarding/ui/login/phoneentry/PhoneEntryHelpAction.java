/*
 * Singleton PhoneEntryAction printed as "Help"; equals matches any instance of the class and
 * hashCode returns one constant, keeping the equals and hashCode contract.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import org.jetbrains.annotations.NotNull;

public final class PhoneEntryHelpAction implements PhoneEntryAction {
    @NotNull
    public static final PhoneEntryHelpAction INSTANCE = new PhoneEntryHelpAction();

    /**
     * Private so callers use INSTANCE.
     */
    private PhoneEntryHelpAction() {
    }

    @NotNull
    public final String toString() {
        return "Help";
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhoneEntryHelpAction)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return 249727219;
    }
}
