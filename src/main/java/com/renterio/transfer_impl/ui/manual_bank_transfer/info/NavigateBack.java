/*
 * Singleton action value for going back. Every NavigateBack compares equal by type, returns a
 * fixed hash code and prints as Back.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info;

import org.jetbrains.annotations.NotNull;

public final class NavigateBack implements InfoAction {
    public static final NavigateBack INSTANCE = new NavigateBack();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NavigateBack() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NavigateBack;
    }

    public final int hashCode() {
        return -606431148;
    }

    @NotNull
    public final String toString() {
        return "Back";
    }
}
