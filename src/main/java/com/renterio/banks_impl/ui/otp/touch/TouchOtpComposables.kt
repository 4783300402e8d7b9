/*
 * Holds the back icon, switch-to-SMS and continue lambdas as object properties, so each is created
 * once and reused.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object TouchOtpComposables {
    val backIconLambda = @Composable { BackIconComposable() }

    /**
     * with puts the object in scope so its RowScope extension invoke runs on this lambda's
     * receiver.
     */
    val switchToSmsLambda: @Composable RowScope.() -> Unit = { with(SwitchToSmsButtonComposable) { invoke() } }

    val continueLambda: @Composable RowScope.() -> Unit = { with(ContinueButtonComposable) { invoke() } }
}
