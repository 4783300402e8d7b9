/*
 * Singleton back action for the phone entry step; it is one of the SignupPhoneEntryAction
 * implementations.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import org.jetbrains.annotations.NotNull;

public final class BackAction implements SignupPhoneEntryAction {

    /**
     * The constructor is private, so this is the only instance.
     */
    @NotNull
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BackAction equals any other, which matches the single instance and the fixed hash
        // below.
        return (obj instanceof BackAction) && true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals.
        return -1818514991;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Back";
    }
}
