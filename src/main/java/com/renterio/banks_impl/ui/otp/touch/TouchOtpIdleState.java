/*
 * Single shared idle value of TouchOtpState2; the private constructor keeps INSTANCE the only
 * object.
 */
package com.renterio.banks_impl.ui.otp.touch;

import org.jetbrains.annotations.NotNull;

public final class TouchOtpIdleState implements TouchOtpState2 {

    @NotNull
    public static final TouchOtpIdleState INSTANCE = new TouchOtpIdleState();

    private TouchOtpIdleState() {
    }
}
