/*
 * Defines the two events the success screen can emit, Continue and Close, each a data-free
 * singleton that can be compared by identity.
 */
package com.renterio.vrp_impl.ui.success;

import org.jetbrains.annotations.NotNull;

public interface SuccessEvent {

    public static final class Continue
    implements SuccessEvent {
        @NotNull
        public static final Continue INSTANCE = new Continue();

        private Continue() {
        }
    }

    public static final class Close
    implements SuccessEvent {
        @NotNull
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }
}
