/*
 * Stateless PortfolioEffect singleton whose toString is "Back".
 */
package com.renterio.portfolio.ui.portfoliofragment;

import org.jetbrains.annotations.NotNull;

public final class PortfolioBack implements PortfolioEffect {

    @NotNull
    public static final PortfolioBack INSTANCE = new PortfolioBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so any PortfolioBack equals INSTANCE.
        return obj instanceof PortfolioBack;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since all instances compare
        // equal.
        return -1558141211;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Back";
    }

    private PortfolioBack() {
    }
}
