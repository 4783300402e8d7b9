/*
 * Picks the label's float animation from the pair of InputPhase values the transition crosses.
 * Focused to UnfocusedEmpty gets a 67 ms tween. UnfocusedEmpty to Focused and UnfocusedNotEmpty to
 * UnfocusedEmpty get an 83 ms tween delayed by 67 ms. Any other move falls back to a default
 * spring.
 */
package app.textfield

import a0.E_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.textfield.text.InputPhase

internal val LabelAnimationSpec: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    when {
        isTransitioningTo(InputPhase.Focused, InputPhase.UnfocusedEmpty) -> tween(
            durationMillis = 67, easing = E_2.d
        )

        isTransitioningTo(
            InputPhase.UnfocusedEmpty, InputPhase.Focused
        ) || isTransitioningTo(
            InputPhase.UnfocusedNotEmpty, InputPhase.UnfocusedEmpty
        ) -> tween(durationMillis = 83, delayMillis = 67, easing = E_2.d)

        else -> spring()
    }
}
