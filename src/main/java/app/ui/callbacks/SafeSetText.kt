package app.ui.callbacks

import android.widget.EditText

/**
 * Puts [text] in the field only when the field shows something else, with the cursor at its end, so
 * that writing back what the user just typed neither moves the cursor nor fires the field's
 * watchers again.
 */
fun EditText.safeSetText(text: String?) {
    if (this.text?.toString() == text.orEmpty()) return
    setText(text)
    setSelection(length())
}
