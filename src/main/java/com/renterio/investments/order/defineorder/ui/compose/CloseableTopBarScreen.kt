/*
 * Draws a screen-filling box that holds a default toolbar, whose back action calls onClose, and a
 * progress list with empty content layered over it from the top-start corner.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.progress.ProgressListItems

@Composable
fun TopBarWithProgress(
    onClose: () -> Unit
) {
    // Box stacks its children, so the progress list is drawn over the toolbar, not below it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        showToolbarWithDefaults(title = {}, onBack = onClose)
        ProgressListItems {
        }
    }
}
