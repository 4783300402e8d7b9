/*
 * Draws a fixed label inside a button's scope. The text is padded by 8dp, styled with the theme's
 * button typography and tinted with whatever content colour is current where it is composed, so
 * the enclosing button decides the tint.
 */
package app.recurring.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.layout.ButtonScope

class ButtonTextLambda(val text: String) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        // The label is drawn unless the changed bits match and the composer is skipping; in that
        // case the previous output is kept.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val style = MaterialTheme.getTypography(composer).button
            val color = composer.consume(LocalContentColor)
            Text(
                text,
                Modifier.padding(8.dp),
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65528,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
