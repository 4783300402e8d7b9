package com.renterio.banks_impl.ui.otp.sms;

/**
 * Marker interface with no members; SmsOtpEmpty implements it.
 */
public interface SmsOtpEvents {
}
