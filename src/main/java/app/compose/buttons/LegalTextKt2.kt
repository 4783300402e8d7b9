/*
 * Draws a single text block in the body1 style, inset 16dp horizontally and 10dp vertically, and
 * coloured with the theme's dividerColor extension.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import remote.image.dividerColor

@Composable
internal fun renderText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        color = MaterialTheme.colors.dividerColor,
        style = MaterialTheme.typography.body1
    )
}
