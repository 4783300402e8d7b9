/*
 * Marker type for user actions on the ETF success screen, with OnCtaPressed as its only nested
 * case.
 */
package com.renterio.investments.onBoarding.ui.success;

import org.jetbrains.annotations.NotNull;

public interface EtfSuccessAction {

    /**
     * A single shared value for the call-to-action press. The private constructor keeps INSTANCE
     * unique, so equals needs only a type check and hashCode a constant.
     */
    public static final class OnCtaPressed implements EtfSuccessAction {
        @NotNull
        public static final OnCtaPressed INSTANCE = new OnCtaPressed();

        private OnCtaPressed() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnCtaPressed) ? false : true;
        }

        @Override
        public int hashCode() {
            return -1044601915;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnCtaPressed";
        }
    }

}
