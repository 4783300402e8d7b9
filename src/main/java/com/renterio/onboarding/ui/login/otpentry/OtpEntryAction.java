/*
 * Declares OtpEntryAction with one singleton action, OtpEntryIntroAction, whose equality and hash
 * depend only on its class, so any two references compare equal and hash alike.
 */
package com.renterio.onboarding.ui.login.otpentry;

import org.jetbrains.annotations.NotNull;

public interface OtpEntryAction {
    final class OtpEntryIntroAction implements OtpEntryAction {
        @NotNull
        public static final OtpEntryIntroAction INSTANCE = new OtpEntryIntroAction();

        /**
         * Private so INSTANCE stays the only object the class builds itself.
         */
        private OtpEntryIntroAction() {
        }

        @NotNull
        public final String toString() {
            return "Intro";
        }

        public final boolean equals(java.lang.Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OtpEntryIntroAction)) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            return 1765863082;
        }
    }
}
