/*
 * Singleton help action for the phone entry step; it is one of the SignupPhoneEntryAction
 * implementations.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import org.jetbrains.annotations.NotNull;

public final class HelpAction implements SignupPhoneEntryAction {

    /**
     * The constructor is private, so this is the only instance.
     */
    @NotNull
    public static final HelpAction INSTANCE = new HelpAction();

    private HelpAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HelpAction equals any other, which matches the single instance and the fixed hash
        // below.
        return (obj instanceof HelpAction) && true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals.
        return -1818332117;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Help";
    }
}
