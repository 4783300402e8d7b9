/*
 * Singleton DetailsItem for the back action. Any two BackAction objects are equal, the hash is a
 * fixed constant and toString gives "Back".
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import org.jetbrains.annotations.NotNull;

public final class BackAction implements DetailsItem {
    @NotNull
    public static final BackAction instance = new BackAction();

    /**
     * The private constructor means outside code reaches BackAction only through instance.
     */
    private BackAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -975136347;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Back";
    }
}
