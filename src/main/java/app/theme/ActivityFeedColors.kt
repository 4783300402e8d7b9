package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renterio.stonefruit.theme.ThemeColors

// The activity feed rows' colours (amounts, status icons, error text), each one role of the
// Stonefruit palette of the current light or dark mode, as theme/ThemeColorAccessors.kt reads them.

private fun Colors.palette(): ThemeColors = ThemeColors.of(isLight)

/** The tint of a failed item's status icon. */
val ErrorTint: Color = Color(0xFFD32F2F)

val Colors.amountDefault: Color
    @Composable get() = Color(palette().text)

val Colors.amountIncoming: Color
    @Composable get() = Color(palette().success)

val Colors.iconBadgeTint: Color
    @Composable get() = Color(palette().background)

val Colors.iconCompleted: Color
    @Composable get() = Color(palette().text)

val Colors.iconPending: Color
    @Composable get() = Color(palette().onSurfaceVariant)

val Colors.textError: Color
    @Composable get() = Color(palette().error)

/** A filled circle of the given size and colour (the backdrop of a status icon or its badge). */
@Composable
fun Circle(size: Dp, color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(size).background(color, CircleShape))
}
