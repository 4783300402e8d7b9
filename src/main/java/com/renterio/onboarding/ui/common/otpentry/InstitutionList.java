/*
 * Defines an OtpEntryEvent without data, held as the single INSTANCE. Since the constructor is
 * private, every reference is that one object, and equality, hash and text come from the type
 * alone.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public final class InstitutionList implements OtpEntryEvent {

    @NotNull
    public static final InstitutionList INSTANCE = new InstitutionList();

    private InstitutionList() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstitutionList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1001848633;
    }

    @Override
    @NotNull
    public final String toString() {
        return "InstitutionList";
    }
}
