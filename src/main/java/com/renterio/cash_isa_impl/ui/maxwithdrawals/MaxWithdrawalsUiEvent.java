/*
 * Three UI event markers: Back, Close and Retry. Each class's private constructor keeps INSTANCE
 * as its only object. A reference comparison is therefore enough to tell which event arrived.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals;

import org.jetbrains.annotations.NotNull;

public interface MaxWithdrawalsUiEvent {

    public static final class Back implements MaxWithdrawalsUiEvent {

        @NotNull
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    public static final class Close implements MaxWithdrawalsUiEvent {

        @NotNull
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    public static final class Retry implements MaxWithdrawalsUiEvent {

        @NotNull
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }
}
