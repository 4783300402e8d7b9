/*
 * Draws text in the theme's body2 style, coloured by the bodyTextColor extension on the current
 * theme colours, and passes the caller's modifier through unchanged.
 */
package ui.transfer

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.bodyTextColor

/**
 * Body text style
 */
@Composable
internal fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.bodyTextColor(),
        style = MaterialTheme.typography.body2,
    )
}
