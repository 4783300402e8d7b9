/*
 * Shows two strings as one centered h4 text with 16.dp horizontal padding. Only the first string
 * takes the caller's color; the second keeps the h4 style's own color.
 */
package upsell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
fun TwoLineText(primaryString: String, secondaryString: String, color: Color) {
    Text(
        text = buildAnnotatedString {
            // Only the primary part takes the given color; both parts share the theme style
            withStyle(MaterialTheme.typography.h4.copy(color = color).toSpanStyle()) {
                append(primaryString)
            }
            // No separator or line break is added between the two parts. Any split onto two lines
            // comes from the strings themselves or from text wrapping.
            withStyle(MaterialTheme.typography.h4.toSpanStyle()) {
                append(secondaryString)
            }
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
    )
}
