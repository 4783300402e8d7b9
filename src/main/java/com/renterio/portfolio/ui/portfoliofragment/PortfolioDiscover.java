/*
 * Stateless PortfolioEffect singleton whose toString is "Discover".
 */
package com.renterio.portfolio.ui.portfoliofragment;

import org.jetbrains.annotations.NotNull;

public final class PortfolioDiscover implements PortfolioEffect {

    @NotNull
    public static final PortfolioDiscover INSTANCE = new PortfolioDiscover();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so any PortfolioDiscover equals INSTANCE.
        return obj instanceof PortfolioDiscover;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every instance compares
        // equal to every other.
        return -721556761;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Discover";
    }

    private PortfolioDiscover() {
    }
}
