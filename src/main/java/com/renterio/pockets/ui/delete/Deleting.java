/*
 * Represents the in-progress deletion as one shared DeleteAccountEvent instance created when the
 * class loads.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class Deleting extends DeleteAccountEvent {
    @NotNull
    public static final Deleting instance = new Deleting();

    private Deleting() {
        super(null);
    }
}
