/*
 * Immutable value holding two int fields, with equality, hashing and text built from both. equals
 * compares both ints, and hashCode mixes them the same way, so equal objects always hash alike.
 */
package com.renterio.pockets.ui.interest;

import format.StringFormatter;

import org.jetbrains.annotations.NotNull;

public final class PartnerState {
    public final int partnerName;
    public final int partnerDescription;

    public PartnerState(int partnerName, int partnerDescription) {
        this.partnerName = partnerName;
        this.partnerDescription = partnerDescription;
    }

    @Override
    @NotNull
    public final String toString() {
        // Text starts with the name State, not PartnerState.
        StringBuilder m = new StringBuilder("State(partnerName=");
        m.append(this.partnerName);
        m.append(", partnerDescription=");
        return StringFormatter.appendAndBuild(this.partnerDescription, ")", m);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerState)) {
            return false;
        }
        PartnerState partnerState = (PartnerState) obj;
        return this.partnerName == partnerState.partnerName && this.partnerDescription == partnerState.partnerDescription;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so partnerName 2 and partnerDescription 5 give
        // 2 * 31 + 5 = 67.
        return Integer.hashCode(this.partnerDescription) + (Integer.hashCode(this.partnerName) * 31);
    }
}
