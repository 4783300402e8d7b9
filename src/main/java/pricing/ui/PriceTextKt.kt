/*
 * Shows a price string struck through, styled with body1 converted into a span inside an annotated
 * string.
 */
package pricing.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

@Composable
fun PriceText(price: String, modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            // toSpanStyle keeps only the character-level parts of body1, so its paragraph settings
            // are dropped.
            withStyle(MaterialTheme.typography.body1.copy(textDecoration = TextDecoration.LineThrough).toSpanStyle()) {
                append(price)
            }
        },
        modifier = modifier,
    )
}
