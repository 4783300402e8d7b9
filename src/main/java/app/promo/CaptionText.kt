/*
 * Renders up to two lines of body2-styled text in a given colour, ending with an ellipsis on
 * overflow; it takes no modifier.
 */
package app.promo

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun caption(
    text: String,
    color: Color
) = Text(
    text = text,
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = MaterialTheme.typography.body2
)
