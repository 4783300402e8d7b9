/*
 * Two event markers, Cancel and Confirm. Each has a private constructor, so INSTANCE is the only
 * object of its class and events can be matched by reference.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals;

import org.jetbrains.annotations.NotNull;

public interface MaxWithdrawalsEvent {

    public static final class Cancel implements MaxWithdrawalsEvent {

        @NotNull
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    public static final class Confirm implements MaxWithdrawalsEvent {

        @NotNull
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }
}
