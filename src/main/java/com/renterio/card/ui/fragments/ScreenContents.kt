/*
 * Provides the resolver screen's Compose content: a centered indeterminate progress indicator
 * filling the available space, placed on a Surface inside ListItemSlot.
 */
package com.renterio.card.ui.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import remote.image.ListItemSlot

internal object ScreenContents {
    /**
     * Kept as a value so the fragment can pass it straight to setContent.
     */
    val screenContent: @Composable () -> Unit = {
        ListItemSlot {
            Surface {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
