/*
 * Actions from the ETF intro screen; OnCtaPressed is a stateless singleton with value-style
 * equals, hashCode and toString.
 */
package com.renterio.investments.onBoarding.ui.intro;

import org.jetbrains.annotations.NotNull;

public interface EtfIntroAction {
    public static final class OnCtaPressed implements EtfIntroAction {
        @NotNull
        public static final OnCtaPressed INSTANCE = new OnCtaPressed();

        private OnCtaPressed() {

        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // With the private constructor only INSTANCE exists, and any OnCtaPressed equals any
            // other.
            if (!(obj instanceof OnCtaPressed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, which fits equals treating every instance as equal.
            return -634185755;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnCtaPressed";
        }
    }
}
