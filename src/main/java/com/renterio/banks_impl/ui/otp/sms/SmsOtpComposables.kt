/*
 * Holds reusable composable content for the SMS code screen: a back icon, the continue button's
 * label, and three SmsOtpScreen renderings. The three renderings share the same sample institution
 * and empty code and differ only in ctaState. They pass no-op handlers, so taps and navigation do
 * nothing in them.
 */
package com.renterio.banks_impl.ui.otp.sms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings

internal object SmsOtpComposables {

    val backIconContent = @Composable {
        Image(
            painterResource(DrawableRes.ic_back),
            contentDescription = ""
        )
    }

    /**
     * Typed as a RowScope extension so it fits a button's content slot. The text takes
     * LocalContentColor, so it follows the colour the enclosing button provides for its current
     * state.
     */
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(AppStrings.StringResourceIds.continueKey),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * ctaState is omitted, so this rendering uses the SmsOtpState default for that field.
     */
    val enabledCtaContent = @Composable {
        SmsOtpScreen(
            state = SmsOtpState(
                institutionName = "Example Savings",
                smsOtp = ""
            ),
            uiAction = {},
            onNavigationClick = {}
        )
    }

    /**
     * Same as the previous rendering, but with the call-to-action forced to DISABLED.
     */
    val disabledCtaContent = @Composable {
        SmsOtpScreen(
            state = SmsOtpState(
                institutionName = "Example Savings",
                smsOtp = "",
                ctaState = CtaState.DISABLED
            ),
            uiAction = {},
            onNavigationClick = {}
        )
    }

    /**
     * Shows the LOADING call-to-action, the state the button is in while verification is running.
     */
    val loadingCtaContent = @Composable {
        SmsOtpScreen(
            state = SmsOtpState(
                institutionName = "Example Savings",
                smsOtp = "",
                ctaState = CtaState.LOADING
            ),
            uiAction = {},
            onNavigationClick = {}
        )
    }
}
