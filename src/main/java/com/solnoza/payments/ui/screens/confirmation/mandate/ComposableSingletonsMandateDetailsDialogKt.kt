/*
 * Keeps one shared BoxScope lambda that fills its box with the default merchant drawable, with no
 * content description, tagged "merchant_failed_icon" so UI tests can find the fallback.
 */
package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solnoza.payments.ui.R

/**
 * As an object property, the lambda is created once and reused rather than rebuilt on each call.
 */
object ComposableSingletonsMandateDetailsDialogKt {
    // Default merchant icon drawn inside EncircledProviderImage
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.default_merchant_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().testTag("merchant_failed_icon")
        )
    }
}
