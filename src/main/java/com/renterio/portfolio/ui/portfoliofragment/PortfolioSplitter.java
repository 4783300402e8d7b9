/*
 * Stateless PortfolioEffect singleton whose toString is "Splitter".
 */
package com.renterio.portfolio.ui.portfoliofragment;

import org.jetbrains.annotations.NotNull;

public final class PortfolioSplitter implements PortfolioEffect {

    @NotNull
    public static final PortfolioSplitter INSTANCE = new PortfolioSplitter();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so any PortfolioSplitter equals INSTANCE.
        return obj instanceof PortfolioSplitter;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every instance compares
        // equal to every other.
        return 1373637061;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Splitter";
    }

    private PortfolioSplitter() {
    }
}
