/*
 * Provides the Dismissed confirmation event. The private constructor makes the static instance the
 * only object of this class.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Dismissed extends DeleteAccountConfirmationEvent {
    @NotNull
    public static final Dismissed instance = new Dismissed();

    private Dismissed() {
        super(null);
    }
}
