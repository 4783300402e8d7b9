/*
 * Marker type for events of the ETF success flow, with Completion as its only nested case.
 * EtfSuccessViewModel carries these events on its channel.
 */
package com.renterio.investments.onBoarding.ui.success;

import org.jetbrains.annotations.NotNull;

public interface EtfSuccessEvent {

    /**
     * The private constructor keeps INSTANCE the only Completion, so the type-based equals matches
     * identity.
     */
    public static final class Completion implements EtfSuccessEvent {
        @NotNull
        public static final Completion INSTANCE = new Completion();

        private Completion() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Completion) ? false : true;
        }

        @Override
        public int hashCode() {
            return -1838176439;
        }

        @Override
        @NotNull
        public String toString() {
            return "Completion";
        }
    }

}
