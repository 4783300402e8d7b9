/*
 * Preview of the touch OTP screen with an enabled CTA, a sample institution name and no-op action
 * and navigation callbacks.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.runtime.Composable

private object EnabledStatePreview {
    @Composable
    operator fun invoke() = TouchOtpScreen(
        state = TouchOtpState(
            institutionName = "Example Institution",
            ctaState = CtaState.ENABLED,
        ),
        uiAction = {},
        onNavigationClick = {},
    )
}
