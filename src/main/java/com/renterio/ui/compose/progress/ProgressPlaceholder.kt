package com.renterio.ui.compose.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A loading placeholder: [content] drawn with the shimmer of ProgressListItems. */
@Composable
fun ProgressPlaceholder(
    modifier: Modifier = Modifier,
    durationMillis: Int = 800,
    content: @Composable () -> Unit,
) {
    ProgressListItems(modifier = modifier, animationDurationMs = durationMillis, content = content)
}
