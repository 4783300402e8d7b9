/*
 * Wraps the VRP banner section with 16dp padding on every side and forwards its clicks to the
 * given callback; it is called like a composable through invoke.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.VrpBannerSection

internal class VrpBannerItem(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        VrpBannerSection.Content(
            modifier = Modifier.padding(16.dp),
            onClick = onClick
        )
    }
}
