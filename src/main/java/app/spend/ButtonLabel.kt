/*
 * Holds a label string and a GradientStyle; invoking it as a composable passes the label, the
 * style's textColor and centered alignment to b.
 */
package app.spend

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import q0.A1_2
import q0.b

class ButtonLabel(val colors: GradientStyle, val label: String){
    @Composable
    operator fun invoke() {
        b(
            text = label,
            color = colors.textColor,
            textAlign = TextAlign.Center,
            style = A1_2.c.j
        )
    }
}
