/*
 * Wraps one call to TextFieldAffix as a function object. The constructor captures every argument,
 * and invoking it with a Composer repeats that call with the same values. The three changed fields
 * hold flag words that are adjusted before they are handed on.
 */
package app.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.VisualTransformation
import com.renterio.ui.compose.textfield.LabelMode
import com.renterio.ui.compose.textfield.text.TextFieldAffix

/**
 * Implements (Composer?, Int) -> Unit, so it can be stored and run wherever a composable body of
 * that shape is expected. All captured fields are read-only vals.
 */
class TextFieldContentLambda(
    val value: String,
    val interactionSource: InteractionSource,
    val contentPadding: PaddingValues,
    val colors: TextFieldColors,
    val visualTransformation: VisualTransformation,
    val innerTextField: @Composable () -> Unit,
    val label: @Composable () -> Unit,
    val placeholder: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val labelMode: LabelMode,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, i: Int) {
        // Sets bit 0 of the first flag word before passing it through updateChangedFlags. The
        // second word also goes through updateChangedFlags, and the third is passed unchanged.
        TextFieldAffix(
            value = value,
            interactionSource = interactionSource,
            contentPadding = contentPadding,
            colors = colors,
            visualTransformation = visualTransformation,
            innerTextField = innerTextField,
            label = label,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            enabled = enabled,
            readOnly = readOnly,
            isError = isError,
            mode = labelMode,
            composer = composer,
            changedFlags0 = updateChangedFlags(changed or 1),
            changedFlags1 = updateChangedFlags(changed1),
            changedFlags2 = changed2
        )
    }
}
