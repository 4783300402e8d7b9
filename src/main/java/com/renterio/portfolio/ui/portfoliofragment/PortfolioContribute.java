/*
 * Stateless PortfolioEffect singleton whose toString is "Contribute".
 */
package com.renterio.portfolio.ui.portfoliofragment;

import org.jetbrains.annotations.NotNull;

public final class PortfolioContribute implements PortfolioEffect {

    @NotNull
    public static final PortfolioContribute INSTANCE = new PortfolioContribute();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so any PortfolioContribute equals INSTANCE.
        return obj instanceof PortfolioContribute;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every instance compares
        // equal to every other.
        return -1832248853;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Contribute";
    }

    private PortfolioContribute() {
    }
}
