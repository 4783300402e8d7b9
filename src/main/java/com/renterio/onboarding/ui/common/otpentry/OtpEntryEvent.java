/*
 * Declares the common type for OTP entry events. Top-level singletons such as AboutYou, Back and
 * PinValidation implement it, and CountDownTimerStart is nested inside it as one more singleton
 * with type-based equality.
 */
package com.renterio.onboarding.ui.common.otpentry;

import org.jetbrains.annotations.NotNull;

public interface OtpEntryEvent {
    final class CountDownTimerStart implements OtpEntryEvent {

        @NotNull
        public static final OtpEntryEvent.CountDownTimerStart INSTANCE = new OtpEntryEvent.CountDownTimerStart();

        /**
         * The constructor is private, so INSTANCE is the only object of this type.
         */
        private CountDownTimerStart() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtpEntryEvent.CountDownTimerStart)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 106731547;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CountDownTimerStart";
        }
    }
}
