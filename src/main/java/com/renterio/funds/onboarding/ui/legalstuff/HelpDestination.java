/*
 * Singleton destination whose private constructor leaves Instance as the only object, so equals
 * accepts any HelpDestination, hashCode returns one fixed constant and toString gives "Help".
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import org.jetbrains.annotations.NotNull;

public final class HelpDestination implements LegalStuffDestination {

    @NotNull
    public static final HelpDestination Instance = new HelpDestination();

    private HelpDestination() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and objects of other types fail the instanceof test and compare unequal.
        return !(other instanceof HelpDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1109030275;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Help";
    }
}
