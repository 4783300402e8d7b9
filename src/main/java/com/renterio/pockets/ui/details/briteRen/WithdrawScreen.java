/*
 * Single shared BriteRenScreen value whose text form is "WithdrawScreen". The private constructor
 * leaves instance as the only object, equals accepts any WithdrawScreen, and hashCode is constant,
 * so equal objects hash alike.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class WithdrawScreen implements BriteRenScreen {
    @NotNull
    public static final WithdrawScreen instance = new WithdrawScreen();

    private WithdrawScreen() {
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return "WithdrawScreen";
    }

    @Override
    public final int hashCode() {
        return -1969115086;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null and other screen types fail this test, so equals returns false.
        if ((other instanceof com.renterio.pockets.ui.details.briteRen.WithdrawScreen) == false) {
            return false;
        }
        return true;
    }
}
