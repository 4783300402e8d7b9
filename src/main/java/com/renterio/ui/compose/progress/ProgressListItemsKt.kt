/*
 * Wraps content in a Box whose modifier is the caller's modifier followed by shimmer, with the
 * chosen width and duration passed through.
 */
package com.renterio.ui.compose.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ProgressListItems(
    modifier: Modifier = Modifier,
    shimmerWidth: Dp = 200.dp,
    animationDurationMs: Int = 800,
    content: @Composable () -> Unit,
) {
    // The caller's modifiers come first in the chain.
    val shimmerModifier = modifier.shimmer(shimmerWidth, animationDurationMs)
    Box(modifier = shimmerModifier) {
        content()
    }
}
