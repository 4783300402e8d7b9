/*
 * Stores every argument of one TextFields.TextField call and repeats that call with whatever
 * composer it is invoked with. The force argument is never read.
 */
package app.textfield

import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.LabelMode
import n0.X_2
import w1.O_2

class CurrencyTextFieldLambda(
    val label: String,
    val modifier: N0.g_2?,
    val value: String?,
    val placeholder: String?,
    val supportingText: String?,
    val assistiveTextType: AssistiveTextType?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboardOptions: X_2?,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: O_2?,
    val labelMode: LabelMode?,
    val interactionSource: e0.m_2?,
    val trailingIcon: Function2<B0.j_2, Int, Unit>?,
    val onValueChange: Function1<String, Unit>?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(
        composer: B0.j_2,
        force: Int
    ) {
        // Arguments go through in their stored order. changed has its lowest bit set before
        // B0.c_2.I, and changed1 goes through B0.c_2.I as it is. This way a rerun gets the same
        // values as the first call.
        TextFields.TextField(
            label,
            modifier,
            value,
            placeholder,
            supportingText,
            assistiveTextType,
            enabled,
            readOnly,
            keyboardOptions,
            singleLine,
            maxLines,
            minLines,
            visualTransformation,
            labelMode,
            interactionSource,
            trailingIcon,
            onValueChange,
            composer,
            B0.c_2.I(changed or 1),
            B0.c_2.I(changed1),
            defaults,
        )
    }
}
