/*
 * Captures every argument of one composable call so the call can be replayed later with a new
 * composer. The constructor sets a kind code that decides which call is replayed: the first
 * constructor records an InfoRowContent call (kind 0), and the second records a
 * CurrencyTextFieldDecoration call (kind 1). Seven shared slots hold the arguments for either
 * call, so what each slot means depends on kind. invoke casts the slots back to the types that
 * constructor stored.
 */
package app.singleton

import B0.I
import B0.j_2
import com.renterio.ui.compose.textfield.currency.CurrencyTextFieldDecoration
import e0.m_2
import w1.I_2
import java.io.Serializable
import java.text.DecimalFormatSymbols

// Restart lambda shared by two composables; kind 0 re-invokes InfoRowContent, kind 1 CurrencyTextFieldDecoration.
class CurrencyFieldLambda : Function2<j_2, Int, Unit> {
    /**
     * Only the two constructors set this, and they set it to 0 or 1. invoke treats any value other
     * than 0 the same as 1.
     */
    val kind: Int
    /**
     * Each shared slot holds a different type depending on kind. For example, this one holds the
     * label String for kind 0 and the I_2 value for kind 1.
     */
    val labelOrValue: Any?
    val flag: Boolean
    val valueOrFormatSymbols: Serializable?
    val textOrInnerTextField: Any?
    val editStateOrCallback: Any?
    val textOrNumber: Any?
    val stylesOrInteractionSource: Any?
    val changed: Int

    constructor(
        label: String,
        flag: Boolean,
        value: String,
        text: String?,
        editState: EditState,
        secondText: String?,
        textStyles: TextStyles,
        changed: Int
    ) {
        kind = 0
        labelOrValue = label
        this.flag = flag
        valueOrFormatSymbols = value
        textOrInnerTextField = text
        editStateOrCallback = editState
        textOrNumber = secondText
        stylesOrInteractionSource = textStyles
        this.changed = changed
    }

    constructor(
        value: I_2,
        formatSymbols: DecimalFormatSymbols,
        innerTextField: Function2<j_2, Int, Unit>,
        number: Int?,
        callback: Function1<Any?, Unit>?,
        flag: Boolean,
        interactionSource: m_2,
        changed: Int
    ) {
        kind = 1
        labelOrValue = value
        valueOrFormatSymbols = formatSymbols
        textOrInnerTextField = innerTextField
        textOrNumber = number
        editStateOrCallback = callback
        this.flag = flag
        stylesOrInteractionSource = interactionSource
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: j_2, flags: Int) {
        when (kind) {
            0 -> {
                val label = labelOrValue as String
                val value = valueOrFormatSymbols as String
                val editState = editStateOrCallback as EditState
                val textStyles = stylesOrInteractionSource as TextStyles
                // The lowest bit of changed is set before the value is passed through I, so a
                // changed of 4 becomes 5 and a changed of 5 stays 5.
                val updatedChanged = I(changed or 1)
                InfoRowContent(label, flag, value, textOrInnerTextField as String?, editState, textOrNumber as String?, textStyles, composer, updatedChanged)
            }
            else -> {
                // These casts hold because the second constructor stored exactly these types, and
                // a mismatch would throw ClassCastException.
                val value = labelOrValue as I_2
                val formatSymbols = valueOrFormatSymbols as DecimalFormatSymbols
                val innerTextField = textOrInnerTextField as Function2<j_2, Int, Unit>
                val interactionSource = stylesOrInteractionSource as m_2
                val updatedChanged = I(changed or 1)
                CurrencyTextFieldDecoration(value, formatSymbols, innerTextField, textOrNumber as Int?, editStateOrCallback as Function1<Any?, Unit>?, flag, interactionSource, composer, updatedChanged)
            }
        }
    }
}
