/*
 * Renders one line of text in the theme's subtitle1 style with a caller-given colour, ending it
 * with an ellipsis when it overflows; the modifier goes straight to Text.
 */
package app.promo

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun bodyText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = MaterialTheme.typography.subtitle1
)
