package designsystem

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon of the design system drawn in the colour that [tint] gives (unspecified: its own colours). */
@Composable
fun AppIcon(painter: Painter, tint: () -> Color) =
    Icon(painter = painter, contentDescription = null, tint = tint())
