/*
 * Provides the Retry confirmation event as one shared instance, passing null to its parent
 * constructor.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Retry extends DeleteAccountConfirmationEvent {
    @NotNull
    public static final Retry instance = new Retry();

    private Retry() {
        super(null);
    }
}
