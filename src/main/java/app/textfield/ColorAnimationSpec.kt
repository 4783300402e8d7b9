/*
 * Supplies the color animation for every InputPhase transition: a fixed 150 ms tween, whichever
 * phases are involved.
 */
package app.textfield

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.ui.compose.textfield.text.InputPhase

internal val ColorAnimationSpec: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Color> = {
    tween(durationMillis = 150)
}
