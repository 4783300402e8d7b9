/*
 * Singleton ConfirmPortfolioEffect; its private constructor leaves INSTANCE as the only object, so
 * callers can compare it by identity.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio;

import org.jetbrains.annotations.NotNull;

public final class ConfirmPortfolioDismissed implements ConfirmPortfolioEffect {
    @NotNull
    public static final ConfirmPortfolioDismissed INSTANCE = new ConfirmPortfolioDismissed();

    private ConfirmPortfolioDismissed() {
    }
}
