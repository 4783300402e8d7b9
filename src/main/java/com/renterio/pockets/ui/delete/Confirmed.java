/*
 * Provides the Confirmed confirmation event. The private constructor makes the static instance the
 * only object of this class.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Confirmed extends DeleteAccountConfirmationEvent {
    @NotNull
    public static final Confirmed instance = new Confirmed();

    private Confirmed() {
        super(null);
    }
}
