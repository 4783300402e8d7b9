/*
 * Renders a section heading as layered text. Two Text calls share one Box and one base typography
 * style, so they lay out identically and the later one paints over the earlier.
 */
package app.calculator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.highlightText
import theme.textOutline

/**
 * Applied as vertical padding, so the box is 28dp taller than the text itself.
 */
val TextPadding = 14.dp

// The text is drawn twice on top of each other: filled with a drop shadow, then as an outline
@Composable
fun SectionText(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(vertical = TextPadding),
        contentAlignment = Alignment.b
    ) {
        // Its shadow uses the outline colour shifted 8 pixels right and down. Both layers use the
        // same weight so their glyph shapes match.
        Text(
            text = text,
            style = MaterialTheme.typography.b.copy(
                color = MaterialTheme.colorScheme.highlightText,
                fontWeight = FontWeight.n,
                shadow = Shadow(
                    color = MaterialTheme.colorScheme.textOutline,
                    offset = Offset(8f, 8f)
                )
            )
        )
        val style = MaterialTheme.typography.b
        // Stroke width is in pixels and is centred on each glyph edge, so about 3 pixels of
        // outline fall outside the filled letters.
        val thickerStyle = style.copy(
            color = MaterialTheme.colorScheme.textOutline,
            fontWeight = FontWeight.n,
            drawStyle = Stroke(width = 6f, join = StrokeJoin.c)
        )
        Text(text = text, style = thickerStyle)
    }
}
