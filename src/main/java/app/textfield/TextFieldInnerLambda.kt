/*
 * Stores the arguments of one TextFields.TextFieldLayout call and repeats that call with the
 * composer it is invoked with. The force argument is never read.
 */
package app.textfield

import com.renterio.ui.compose.textfield.LabelMode
import w1.O_2

class TextFieldInnerLambda(
    val value: String,
    val interactionSource: e0.m_2,
    val labelText: String,
    val innerTextField: Function2<B0.j_2, Int, Unit>,
    val enabled: Boolean,
    val isError: Boolean,
    val singleLine: Boolean,
    val visualTransformation: O_2,
    val labelMode: LabelMode,
    val onValueChange: Function1<String, Unit>?,
    val supportingText: String?,
    val trailingIcon: Function2<B0.j_2, Int, Unit>?,
    val changed: Int,
    val changed1: Int,
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(
        composer: B0.j_2,
        force: Int
    ) {
        // changed has its lowest bit set before B0.c_2.I, and changed1 goes through B0.c_2.I as it
        // is. Every other value is passed on in its stored order.
        TextFields.TextFieldLayout(
            value,
            interactionSource,
            labelText,
            innerTextField,
            enabled,
            isError,
            singleLine,
            visualTransformation,
            labelMode,
            onValueChange,
            supportingText,
            trailingIcon,
            composer,
            B0.c_2.I(changed or 1),
            B0.c_2.I(changed1),
        )
    }
}
