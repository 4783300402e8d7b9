/*
 * Interface for withdraw confirmation events; Confirm is a nested stateless singleton reached
 * through INSTANCE, and Dismiss implements it the same way.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import org.jetbrains.annotations.NotNull;

public interface WithdrawConfirmationEvent {

    public static final class Confirm implements WithdrawConfirmationEvent {

        @NotNull
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }
}
