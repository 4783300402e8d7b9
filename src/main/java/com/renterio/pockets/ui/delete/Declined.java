/*
 * Provides the Declined confirmation event. The private constructor makes the static instance the
 * only object of this class.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Declined extends DeleteAccountConfirmationEvent {
    @NotNull
    public static final Declined instance = new Declined();

    private Declined() {
        super(null);
    }
}
