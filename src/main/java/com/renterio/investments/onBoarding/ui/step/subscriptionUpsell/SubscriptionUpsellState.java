/*
 * Immutable value holding a single flag, with equals, hashCode and toString all derived from that
 * flag alone. Two states built with the same boolean are therefore equal and hash alike.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionUpsellState {
    public final boolean shouldForceUpsellFlow;

    public SubscriptionUpsellState(boolean shouldForceUpsellFlow) {
        this.shouldForceUpsellFlow = shouldForceUpsellFlow;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, new SubscriptionUpsellState(true) prints State(shouldForceUpsellFlow=true),
        // using State rather than the class name.
        return "State(shouldForceUpsellFlow=" + this.shouldForceUpsellFlow + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUpsellState)) {
            return false;
        }
        return this.shouldForceUpsellFlow == ((SubscriptionUpsellState) obj).shouldForceUpsellFlow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldForceUpsellFlow);
    }
}
