/*
 * Stateless PortfolioEffect singleton whose toString is "Transfer".
 */
package com.renterio.portfolio.ui.portfoliofragment;

import org.jetbrains.annotations.NotNull;

public final class PortfolioTransfer implements PortfolioEffect {

    @NotNull
    public static final PortfolioTransfer INSTANCE = new PortfolioTransfer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so any PortfolioTransfer equals INSTANCE.
        return obj instanceof PortfolioTransfer;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every instance compares
        // equal to every other.
        return 286141161;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Transfer";
    }

    private PortfolioTransfer() {
    }
}
