/*
 * Holds two composable lambdas: a full-screen spinner centered in its parent, and a fallback that
 * passes that same spinner to ListItemSlot.
 */
package com.renterio.money_market_fund_impl.ui.resolver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import remote.image.ListItemSlot

internal object NavigationResolverContent {
    /**
     * fillMaxSize makes the Box take all the space its parent offers, so Center puts the spinner
     * mid-screen.
     */
    val loadingContent: @Composable (() -> Unit) = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    val fallbackContent: @Composable (() -> Unit) = { ListItemSlot(NavigationResolverContent.loadingContent) }
}
