package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The subscription checklist's segmented progress (`app/subscriptions/ui/TrackerScreen.kt`): done
 * segments in one fixed colour, the others in a track colour of the theme that tells them apart.
 */
val ProgressFilled = Color(0xFF2E7D5B)

val Colors.progressTrack: Color
    get() = onSurface.copy(alpha = 0.12f)
