/*
 * Marker type for touch OTP states with no members; TouchOtpIdleState implements it.
 */
package com.renterio.banks_impl.ui.otp.touch;

public interface TouchOtpState2 {
}
