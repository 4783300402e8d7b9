/*
 * Marker type for events of the ETF legal-stuff screen. Error is nested inside it and
 * EtfLegalStuffChat implements it on its own, both as singletons.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf;

import org.jetbrains.annotations.NotNull;

public interface EtfLegalStuffEvent {

    /**
     * The private constructor leaves INSTANCE as the only Error, so the type check in equals
     * amounts to identity.
     */
    public static final class Error implements EtfLegalStuffEvent {
        @NotNull
        public static final Error INSTANCE = new Error();

        private Error() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Error) ? false : true;
        }

        @Override
        public int hashCode() {
            return 1012549716;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }
    }

}
