/*
 * Top-level BriteRenExplainerEvent singleton like the interest-calculation event. It has
 * class-based equals, a fixed hashCode distinct from the other events' constants, and its class
 * name as toString.
 */
package com.renterio.funds.onboarding.ui.explainer;

import org.jetbrains.annotations.NotNull;

public final class OnShowWithdrawalInfoPressed implements BriteRenExplainerEvent {
    @NotNull
    public static final OnShowWithdrawalInfoPressed instance = new OnShowWithdrawalInfoPressed();

    private OnShowWithdrawalInfoPressed() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnShowWithdrawalInfoPressed);
    }

    @Override
    public final int hashCode() {
        return -707174551;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnShowWithdrawalInfoPressed";
    }
}
