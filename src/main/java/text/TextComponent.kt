package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

/** The pieces of a text component's text that are set in its substitution style. */
data class TextComponentParams(val substitutions: List<String> = emptyList())

/**
 * A text in [style] whose pieces named by [params] (their first place in the text) take
 * [substitutionStyle], e.g. the amount and destination of a recurring deposit's success subtitle.
 */
@Composable
fun TextComponent(
    text: String,
    params: TextComponentParams,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign,
    substitutionStyle: TextStyle,
) {
    val annotated = buildAnnotatedString {
        append(text)
        params.substitutions.forEach { piece ->
            val start = text.indexOf(piece)
            if (piece.isNotEmpty() && start >= 0) addStyle(substitutionStyle.toSpanStyle(), start, start + piece.length)
        }
    }
    Text(annotated, modifier, style = style, textAlign = textAlign)
}
