/*
 * Another BriteRenExplainerEvent singleton, declared at top level rather than nested. As with the
 * nested events, equals matches by class, hashCode is a fixed constant and toString gives the
 * class name.
 */
package com.renterio.funds.onboarding.ui.explainer;

import org.jetbrains.annotations.NotNull;

public final class OnShowInterestCalculationsPressed implements BriteRenExplainerEvent {
    @NotNull
    public static final OnShowInterestCalculationsPressed instance = new OnShowInterestCalculationsPressed();

    private OnShowInterestCalculationsPressed() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnShowInterestCalculationsPressed);
    }

    @Override
    public final int hashCode() {
        return 165725880;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnShowInterestCalculationsPressed";
    }
}
