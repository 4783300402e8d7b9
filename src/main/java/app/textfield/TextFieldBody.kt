/*
 * Draws the field body by passing the modifier and borderWidth through Q0.a_2.a, then wraps
 * content in TextFieldAffix inside a Box that uses the resulting modifier.
 */
package app.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.textfield.text.TextFieldAffix
import q0.A1_2
import q0.a4_2

class TextFieldBody(
    private val borderWidth: Float,
    private val colors: a4_2,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val borderModifier = Q0.a_2.a(modifier, borderWidth)
        Box(modifier = borderModifier) {
            // The color is read from colors.f(enabled) and the typography from A1_2.c() inside the
            // Box content lambda, and both are handed to TextFieldAffix.
            val textColor = colors.f(enabled).value
            val typography = A1_2.c().g
            TextFieldAffix(textColor, typography, content = content)
        }
    }
}
