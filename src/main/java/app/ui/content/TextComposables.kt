/*
 * Draws a rounded chip: a surface holding an optional start image, a weighted text and an optional
 * end icon. TextChip wraps a String and forwards every argument to AnnotatedTextChip, which
 * chooses a clickable or plain Surface and fills it through ChipContent. Colors are used by role:
 * first fills the surface and tints the start image, second colors the text, and third tints the
 * end icon and the loading indicator.
 */
package app.ui.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import design.LoadingIndicator
import design.TintedImage

// ── Text chip composables ──

@Composable
internal fun TextChip(
    text: String,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    startIcon: Int? = null,
    endIcon: Int? = null,
    colors: ChipColors,
    endIconAlignment: Alignment.Vertical = Alignment.k,
    letterSpacing: Dp = 1.dp,
    onClick: (() -> Unit)? = null,
) {
    // A plain string becomes an annotated string with no styles, so both entry points share one
    // implementation.
    AnnotatedTextChip(
        annotatedString = buildAnnotatedString { append(text) },
        modifier = modifier,
        padding = padding,
        startIcon = startIcon,
        endIcon = endIcon,
        colors = colors,
        endIconAlignment = endIconAlignment,
        letterSpacing = letterSpacing,
        onClick = onClick,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnnotatedTextChip(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    startIcon: Int? = null,
    endIcon: Int? = null,
    colors: ChipColors,
    endIconAlignment: Alignment.Vertical = Alignment.k,
    letterSpacing: Dp,
    onClick: (() -> Unit)? = null,
) {
    // The surface is only clickable when a click handler is given
    if (onClick == null) {
        // The padding argument sets the corner radius and letterSpacing sets the elevation, so
        // TextChip's defaults give 8.dp corners and 1.dp elevation.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(padding),
            color = colors.first,
            elevation = letterSpacing,
        ) {
            ChipContent(startIcon, colors, endIcon, endIconAlignment, annotatedString)
        }
    } else {
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(padding),
            color = colors.first,
            elevation = letterSpacing,
        ) {
            ChipContent(startIcon, colors, endIcon, endIconAlignment, annotatedString)
        }
    }
}

@Composable
fun ChipContent(
    startIcon: Int?,
    colors: ChipColors,
    endIcon: Int?,
    endIconAlignment: Alignment.Vertical,
    text: AnnotatedString,
) {
    // Row padding is fixed at 16.dp and does not use the chip's padding argument, which only
    // shapes the corners.
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.k,
    ) {
        if (startIcon != null) {
            // The start image gets the surface color as its tint, and a LoadingIndicator in the
            // third color is passed as its trailing content.
            TintedImage(
                painter = painterResource(startIcon),
                modifier = Modifier.align(Alignment.l).padding(end = 16.dp),
                colorFilter = ColorFilter.tint(colors.first),
            ) {
                LoadingIndicator(color = colors.third)
            }
        }
        // Weight 1f gives the text all width left over by the icons, which pushes the end icon to
        // the far edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colors.second,
            textAlign = TextAlign.g,
            style = MaterialTheme.typography.j,
        )
        if (endIcon != null) {
            // The icon is 24.dp square after 16.dp of start padding.
            Icon(
                painter = painterResource(endIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .align(endIconAlignment)
                    .align(Alignment.k),
                tint = colors.third,
            )
        }
    }
}
