/*
 * Defines the two user events of the touch OTP screen, resend and submit, as singleton marker
 * types. Each has a private constructor and one INSTANCE, so events can be compared by identity or
 * instanceof.
 */
package com.renterio.banks_impl.ui.otp.touch;

import org.jetbrains.annotations.NotNull;

public interface OtpTouchUiEvent {
    public final class TouchOtpEventResend implements OtpTouchUiEvent {

        @NotNull
        public static final OtpTouchUiEvent.TouchOtpEventResend INSTANCE = new OtpTouchUiEvent.TouchOtpEventResend();
        private TouchOtpEventResend() {
        }
    }

    public final class TouchOtpEventSubmit implements OtpTouchUiEvent {

        @NotNull
        public static final OtpTouchUiEvent.TouchOtpEventSubmit INSTANCE = new OtpTouchUiEvent.TouchOtpEventSubmit();
        private TouchOtpEventSubmit() {
        }
    }
}
