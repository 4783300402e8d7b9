/*
 * Models the coin details screen state as loading, error or loaded markers. Each is a singleton
 * with a private constructor, so a state only tells which phase the screen is in and can be
 * compared by identity.
 */
package com.renterio.crypto_impl.ui.coindetails;

import org.jetbrains.annotations.NotNull;

public interface CoinDetailsState {

    final class CoinDetailsStateLoading implements CoinDetailsState {

        @NotNull
        public static final CoinDetailsStateLoading INSTANCE = new CoinDetailsStateLoading();
        private CoinDetailsStateLoading() {
            super();
        }
    }

    final class CoinDetailsStateError implements CoinDetailsState {

        @NotNull
        public static final CoinDetailsStateError INSTANCE = new CoinDetailsStateError();
        private CoinDetailsStateError() {
            super();
        }
    }

    final class CoinDetailsStateLoaded implements CoinDetailsState {

        @NotNull
        public static final CoinDetailsStateLoaded INSTANCE = new CoinDetailsStateLoaded();
        private CoinDetailsStateLoaded() {
            super();
        }
    }
}
