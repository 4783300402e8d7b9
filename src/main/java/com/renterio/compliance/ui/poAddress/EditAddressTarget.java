/*
 * Singleton NavigationTarget with the text "EditAddress"; the private constructor makes instance
 * the only object, so equals by type agrees with the fixed hash code.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

public final class EditAddressTarget implements NavigationTarget {

    @NotNull
    public static final EditAddressTarget instance = new EditAddressTarget();

    private EditAddressTarget() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EditAddressTarget))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Any two equal objects return this same constant.
        return 551580307;
    }

    @Override
    @NotNull
    public String toString() {
        return "EditAddress";
    }
}
