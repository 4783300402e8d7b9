/*
 * Declares an Idle delete-account event whose private constructor is called only from the static
 * initializer.
 */
package com.renterio.pockets.ui.delete;

public final class Idle extends DeleteAccountEvent {
    static {
        new Idle();
    }

    private Idle() {
        super(null);
    }
}
