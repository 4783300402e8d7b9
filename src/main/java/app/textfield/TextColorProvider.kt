/*
 * Picks the field's text color by treating it as focused in every phase except UnfocusedEmpty,
 * when focusable is true, and passing that flag to colors.e.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.ui.compose.textfield.text.InputPhase
import e0.l_2
import q0.a4_2

class TextColorProvider(
    private val colors: a4_2,
    private val enabled: Boolean,
    private val focusable: Boolean,
    private val interactionSource: l_2
) {
    @Composable
    operator fun invoke(inputPhase: InputPhase): Color {
        // For example, phase Focused with focusable false gives false, so a field that is not
        // focusable is never passed in as focused.
        val isFocused = inputPhase != InputPhase.UnfocusedEmpty && focusable

        val textColor = colors.e(enabled, isFocused, interactionSource)
            .value

        return textColor
    }
}
