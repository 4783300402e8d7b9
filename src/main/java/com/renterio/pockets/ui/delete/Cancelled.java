/*
 * Defines one shared Cancelled delete-account event. Its private constructor passes null to the
 * DeleteAccountEvent constructor.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Cancelled extends DeleteAccountEvent {
    @NotNull
    public static final Cancelled instance = new Cancelled();

    private Cancelled() {
        super(null);
    }
}
