/*
 * Builds the annotated text once per text and params pair, styling and tagging each link key it
 * finds in the text, then maps a tap's character offset back through those tags to the key's
 * action.
 */
package textcomponent

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The tag under which every link annotation is stored and later looked up on click; both sides
 * must use the same tag.
 */
private const val LINK_TAG = "link"

/**
 * Shows [text] with each link key of [textComponentParams] underlined and clickable: tapping a key runs
 * its action. A key that does not occur in the text is not shown as a link.
 */
@Composable
fun LinkTextComponent(
    text: String,
    textComponentParams: TextComponentParams.Links,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface),
) {
    // Keyed on text and params, so a Links holding new lambda instances compares unequal and the
    // annotations are rebuilt.
    val annotated = remember(text, textComponentParams) {
        buildAnnotatedString {
            append(text)
            // Keys are visited in the map's iteration order; each key is styled and tagged
            // independently of the others.
            textComponentParams.links.keys.forEach { key ->
                val start = text.indexOf(key)
                // indexOf finds only the first occurrence, so a repeated key links only its first
                // place; for "here" in "tap here or here" the span is offsets 4 to 8.
                if (start >= 0) {
                    // Bold and underline mark the clickable range; the span ends exclusive at
                    // start plus key length.
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline), start, start + key.length)
                    // The annotation's item is the key itself, which the click handler uses to
                    // look the action up in the map.
                    addStringAnnotation(LINK_TAG, key, start, start + key.length)
                }
            }
        }
    }
    // A tap outside every key finds no annotation and does nothing, and a key missing from the map
    // runs nothing.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { link ->
                textComponentParams.links[link.item]?.invoke()
            }
        },
    )
}
