/*
 * Whether the OTP screen's call-to-action is ready, or waiting on a launched request.
 */
package com.renterio.banks_impl.ui.otp.touch

enum class CtaState {
    ENABLED,
    LOADING,
}
