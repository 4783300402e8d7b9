/*
 * Wraps Material Text in two fixed looks taken from MaterialTheme, so callers pass only the text
 * and a modifier while colour and typography stay fixed.
 */
package app.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import remote.image.dividerColor
import remote.image.onWarningColor

/**
 * Uses body2 typography with the dividerColor theme colour.
 */
@Composable
fun primaryText(
    text: String,
    modifier: Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.dividerColor,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Uses h3 typography with the onWarningColor theme colour.
 */
@Composable
fun secondaryText(
    text: String,
    modifier: Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onWarningColor,
        style = MaterialTheme.typography.h3,
    )
}
