package app.sizing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed size presets of the watchlist icon: the circle's size and the emoji's font size.
 * (Kotlin form of the decompiled interface with three singletons whose static blocks set
 * size = n (Dp) and packedSize = m.sp.)
 */
sealed class SpacingSpec(val size: Dp, val packedSize: TextUnit) {
    /** size 52, packed from 28. */
    object Large : SpacingSpec(52.dp, 28.sp)

    /** size 96, packed from 48. */
    object Medium : SpacingSpec(96.dp, 48.sp)

    /** Size 40, packed from 22. */
    object Small : SpacingSpec(40.dp, 22.sp)
}
