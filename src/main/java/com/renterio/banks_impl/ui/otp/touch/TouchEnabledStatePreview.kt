package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.runtime.Composable

/**
 * Same as the enabled preview, but with isTouchEnabled set.
 */
private object TouchEnabledStatePreview {
    @Composable
    operator fun invoke() = TouchOtpScreen(
        uiState = TouchOtpState(
            institutionName = "Example Institution",
            isTouchEnabled = true,
            ctaState = CtaState.ENABLED,
        ),
        processIntent = {},
        handleEvent = {},
    )
}
