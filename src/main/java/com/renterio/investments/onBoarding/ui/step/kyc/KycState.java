/*
 * Immutable value holding the single flag shouldForceKycFlow, with equals, hashCode and toString
 * based on it alone.
 */
package com.renterio.investments.onBoarding.ui.step.kyc;

import org.jetbrains.annotations.NotNull;

public final class KycState {
    public final boolean shouldForceKycFlow;

    public KycState(boolean z) {
        this.shouldForceKycFlow = z;
    }

    @Override
    @NotNull
    public String toString() {
        // Text starts with State, not the class name, e.g. State(shouldForceKycFlow=true).
        return "State(shouldForceKycFlow=" + this.shouldForceKycFlow + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycState)) {
            return false;
        }
        return this.shouldForceKycFlow == ((KycState) obj).shouldForceKycFlow;
    }

    public int hashCode() {
        // Equal flags hash equal, so only two hash values occur.
        return Boolean.hashCode(this.shouldForceKycFlow);
    }
}
