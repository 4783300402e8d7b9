/*
 * Single shared BriteRenScreen value whose text form is "MaxWithdrawalsScreen". With the private
 * constructor, instance is the only object, equals accepts any MaxWithdrawalsScreen, and the
 * constant hashCode keeps equal objects hashing alike.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class MaxWithdrawalsScreen implements BriteRenScreen {
    @NotNull
    public static final MaxWithdrawalsScreen instance = new MaxWithdrawalsScreen();

    private MaxWithdrawalsScreen() {
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return "MaxWithdrawalsScreen";
    }

    @Override
    public final int hashCode() {
        return 1776286338;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null and other screen types fail here, so equals returns false for them.
        if ((other instanceof com.renterio.pockets.ui.details.briteRen.MaxWithdrawalsScreen) == false) {
            return false;
        }
        return true;
    }
}
