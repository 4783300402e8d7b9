/*
 * Closed set of KYC screen states, each a stateless singleton reached through its instance field.
 */
package com.renterio.home.ui.home.kyc;

import org.jetbrains.annotations.NotNull;

public interface KycState {

    public static final class LoadingState implements KycState {
        @NotNull
        public static final LoadingState instance = new LoadingState();

        /**
         * Private constructors keep instance as the single value, so states compare by identity.
         */
        private LoadingState() {
        }
    }

    public static final class CompletedState implements KycState {
        @NotNull
        public static final CompletedState instance = new CompletedState();

        private CompletedState() {
        }
    }
}
