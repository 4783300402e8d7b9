package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors

// The speech bubble's and the logo head's colours (PlumHeadBubble, GotchaBubble, EmojiBubble in
// app/chat/compose/GotchaContent.kt), each one role of the Stonefruit palette of the current mode,
// beside the other named colours of ThemeColorAccessors.kt.

private fun Colors.bubblePalette(): ThemeColors = ThemeColors.of(isLight)

/** The logo head's circle. */
val Colors.logoBackground: Color
    get() = Color(bubblePalette().primary)

/** The logo head itself, on its circle. */
val Colors.logoTint: Color
    get() = Color(bubblePalette().onSecondary)

/** The speech bubble's fill. */
val Colors.bubbleBackground: Color
    get() = Color(bubblePalette().surfaceContainer)

/** The speech bubble's text. */
val Colors.bubbleText: Color
    get() = Color(bubblePalette().text)

/** The emoji bubble's fill. */
val Colors.emojiBubbleTint: Color
    get() = Color(bubblePalette().surfaceContainerHigh)
