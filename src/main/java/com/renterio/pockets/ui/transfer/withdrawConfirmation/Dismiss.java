/*
 * Stateless WithdrawConfirmationEvent singleton; the private constructor leaves INSTANCE as the
 * value callers use.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import org.jetbrains.annotations.NotNull;

public final class Dismiss implements WithdrawConfirmationEvent {

    @NotNull
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
    }
}
