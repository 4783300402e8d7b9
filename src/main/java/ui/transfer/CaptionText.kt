/*
 * Draws text in the theme's subtitle1 style with the captionTextColor colour, limited to one line
 * so that any further lines are not shown.
 */
package ui.transfer

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.captionTextColor

/**
 * Caption text style
 */
@Composable
internal fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.captionTextColor(),
        maxLines = 1,
        style = MaterialTheme.typography.subtitle1,
    )
}
