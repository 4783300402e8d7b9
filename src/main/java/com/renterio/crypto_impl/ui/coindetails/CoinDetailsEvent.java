/*
 * Defines stateless coin details events. Each implementation has a private constructor and one
 * shared INSTANCE, so events carry no data and can be matched by type or compared by identity.
 */
package com.renterio.crypto_impl.ui.coindetails;

import org.jetbrains.annotations.NotNull;

public interface CoinDetailsEvent {

    final class CoinDetailsEventRefresh implements CoinDetailsEvent {

        @NotNull
        public static final CoinDetailsEventRefresh INSTANCE = new CoinDetailsEventRefresh();
        private CoinDetailsEventRefresh() {
            super();
        }
    }

    final class CoinDetailsEventRetry implements CoinDetailsEvent {

        @NotNull
        public static final CoinDetailsEventRetry INSTANCE = new CoinDetailsEventRetry();
        private CoinDetailsEventRetry() {
            super();
        }
    }

    final class CoinDetailsEventDismiss implements CoinDetailsEvent {

        @NotNull
        public static final CoinDetailsEventDismiss INSTANCE = new CoinDetailsEventDismiss();
        private CoinDetailsEventDismiss() {
            super();
        }
    }
}
