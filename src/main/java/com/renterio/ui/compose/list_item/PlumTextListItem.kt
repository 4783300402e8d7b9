package com.renterio.ui.compose.list_item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A read-only detail row: [title] is the small label ("Category", "From"), [text] the value under
 * it and [subtitle] a caption below; [trailingComposable] sits at the end. No divider, no click.
 */
@Composable
fun PlumTextListItem(
    modifier: Modifier = Modifier,
    text: String,
    title: String = "",
    subtitle: String = "",
    trailingComposable: (@Composable () -> Unit)? = null,
) {
    TextListItem(
        modifier = modifier,
        title = title,
        subtitleText = text,
        captionText = subtitle,
        showDivider = false,
        trailingSlot = trailingComposable,
    )
}
