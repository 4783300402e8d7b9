/*
 * Forwards each text change of a PlumSecurityInputField's inner field to the field's indicator
 * update and to its optional input listener; the before and after callbacks do nothing.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.renterio.ui.view.textfield.PlumSecurityInputField

class SecurityInputTextWatcher(
    val field: PlumSecurityInputField,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Focus is read fresh on each change and passed with the current error flag, so the
        // indicators reflect both the new text and the field's state.
        val isFocused = field.internalField.hasFocus()
        val text = s.toString()
        field.updateIndicators(text, isFocused, field.isError)
        val valueChangedListener = field.inputListener
        if (valueChangedListener != null) {
            // The flag is true only when the text length equals field.length, for example 6
            // characters against a length of 6.
            valueChangedListener.invoke(text, text.length == field.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // No-op
    }
}
