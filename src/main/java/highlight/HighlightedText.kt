package highlight

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/** Which parts of a text are drawn in the highlight style. */
sealed class TextHighlight {
    /** Every occurrence of each of these words. */
    data class Words(val words: List<String>) : TextHighlight()
}

/**
 * [text] in [style], with the parts [highlight] names drawn in [highlightStyle] (its span
 * attributes: weight, colour, size).
 */
@Composable
fun HighlightedText(
    text: String,
    highlight: TextHighlight,
    style: TextStyle,
    highlightStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    val annotated = remember(text, highlight, highlightStyle) {
        buildAnnotatedString {
            append(text)
            when (highlight) {
                is TextHighlight.Words -> highlight.words.filter { it.isNotEmpty() }.forEach { word ->
                    var start = text.indexOf(word)
                    while (start >= 0) {
                        addStyle(highlightStyle.toSpanStyle(), start, start + word.length)
                        start = text.indexOf(word, start + word.length)
                    }
                }
            }
        }
    }
    Text(text = annotated, modifier = modifier, style = style)
}
