/*
 * Three user events the explainer screen can raise: close, continue and retry. Each is a singleton
 * with no data; its equals accepts any instance of its class, and its hashCode is a fixed
 * constant.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

public interface ExplainerUiEvent {

    /**
     * Its toString returns the bare name "Close", so logged events show that rather than a class
     * name with a hash.
     */
    public static final class Close implements ExplainerUiEvent {

        @NotNull
        public static final Close INSTANCE = new Close();

        private Close() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Close);
        }

        public int hashCode() {
            return 16132940;
        }

        @NotNull
        public String toString() {
            return "Close";
        }
    }

    /**
     * Continue has no payload, so comparing with equals or instanceof gives the same answer for
     * any instance.
     */
    public static final class Continue implements ExplainerUiEvent {

        @NotNull
        public static final Continue INSTANCE = new Continue();

        private Continue() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Continue);
        }

        public int hashCode() {
            return -2079854893;
        }

        @NotNull
        public String toString() {
            return "Continue";
        }
    }

    /**
     * Like the other events, every Retry equals every other Retry, which is why a single constant
     * hashCode is consistent with equals.
     */
    public static final class Retry implements ExplainerUiEvent {

        @NotNull
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Retry);
        }

        public int hashCode() {
            return 29782012;
        }

        @NotNull
        public String toString() {
            return "Retry";
        }
    }
}
