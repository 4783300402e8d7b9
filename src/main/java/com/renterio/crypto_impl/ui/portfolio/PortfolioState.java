/*
 * Models the portfolio screen as either Loaded or Empty. Private constructors make each INSTANCE
 * the sole value, so callers can compare states by identity.
 */
package com.renterio.crypto_impl.ui.portfolio;

import org.jetbrains.annotations.NotNull;

public interface PortfolioState {

    final class Loaded implements PortfolioState {
        @NotNull
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    final class Empty implements PortfolioState {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
