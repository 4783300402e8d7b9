package app.brain.status

import androidx.compose.ui.graphics.Color

// The first color is accepted but not kept by this implementation.
class BadgeColors(
    color: Color,
    override val startIconColors: StartIconColors,
    val backgroundColor: Color,
    override val textColors: TextColors,
    override val progressColors: ProgressColors,
) : StyleProvider
