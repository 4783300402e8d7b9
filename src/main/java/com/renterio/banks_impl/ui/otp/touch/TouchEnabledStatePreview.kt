/*
 * Preview of the touch OTP screen with the receive-SMS CTA visible, the main CTA enabled and no-op
 * callbacks.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.runtime.Composable

private object TouchEnabledStatePreview {
    @Composable
    operator fun invoke() = TouchOtpScreen(
        state = TouchOtpState(
            institutionName = "Example Institution",
            isReceiveSmsCtaVisible = true,
            ctaState = CtaState.ENABLED,
        ),
        uiAction = {},
        onNavigationClick = {},
    )
}
