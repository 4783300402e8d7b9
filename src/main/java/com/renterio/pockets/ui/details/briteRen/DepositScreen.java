/*
 * Single shared BriteRenScreen value whose text form is "DepositScreen". The private constructor
 * leaves instance as the only object, equals accepts any DepositScreen, and hashCode is constant,
 * so equal objects hash alike.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class DepositScreen implements BriteRenScreen {
    @NotNull
    public static final DepositScreen instance = new DepositScreen();

    private DepositScreen() {
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return "DepositScreen";
    }

    @Override
    public final int hashCode() {
        return 2145286414;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null and other screen types fail this test, so they are unequal.
        if ((other instanceof com.renterio.pockets.ui.details.briteRen.DepositScreen) == false) {
            return false;
        }
        return true;
    }
}
