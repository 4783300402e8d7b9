/*
 * Shared SmsOtpEvents value that carries no data; the private constructor keeps INSTANCE the only
 * one.
 */
package com.renterio.banks_impl.ui.otp.sms;

import org.jetbrains.annotations.NotNull;

public final class SmsOtpEmpty implements SmsOtpEvents {
    @NotNull
    public static final SmsOtpEmpty INSTANCE = new SmsOtpEmpty();

    private SmsOtpEmpty() {
    }
}
