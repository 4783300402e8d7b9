/*
 * Supplies a 150 ms tween for float values on any InputPhase transition, whichever phases are
 * involved.
 */
package app.textfield

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.textfield.text.InputPhase

internal val FloatAnimationSpec: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 150)
}
