/*
 * Holds a shared composable lambda that draws the back icon, so callers reuse one instance.
 */
package com.renterio.subscription_impl.view.ui

import app.resources.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ComposableSingletons {
    /**
     * A null contentDescription marks the image as decorative for accessibility services.
     */
    val backIcon: @Composable () -> Unit = { -> Image(painter = painterResource(DrawableRes.ic_back), contentDescription = null) }
}
