/*
 * Draws an icon over a background slot inside a centred Box. The default background is
 * IconBackground, a circle in the theme's surfaceVariant colour.
 */
package designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An icon centred on the background drawn by [background] (e.g. an [IconBackground] circle). */
@Composable
fun IconWithBackground(
    painter: Painter,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    background: @Composable () -> Unit = { IconBackground() },
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Drawn first, so it sits beneath the icon.
        background()
        // The 8dp padding keeps the icon away from the circle's edge. With no content description,
        // the image is not announced.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            colorFilter = colorFilter,
        )
    }
}

/** The round background of an icon, in [color]. */
@Composable
fun IconBackground(color: Color = MaterialTheme.colorScheme.surfaceVariant) {
    // fillMaxSize makes the circle take the whole size the caller's modifier gives the Box.
    Box(modifier = Modifier.fillMaxSize().background(color, CircleShape))
}
