/*
 * Holds one composable content lambda that draws the default merchant drawable stretched over its
 * whole enclosing box, tagged "merchant_failed_icon" for tests and given no content description.
 */
package com.solnoza.payments.ui.screens.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solnoza.payments.ui.R

/**
 * The lambda is stored once in an object, so every read returns the same instance.
 */
internal object ComposableSingletonsProviderToMerchantIconsKt {
    /** Fallback merchant icon drawn inside an encircled provider image. */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(R.drawable.default_merchant_icon),
            null,
            Modifier
                .fillMaxSize()
                .testTag("merchant_failed_icon")
        )
    }
}
