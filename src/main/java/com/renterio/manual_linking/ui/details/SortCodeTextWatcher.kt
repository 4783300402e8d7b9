/*
 * Reformats an EditText's content after each change into at most six digits, grouped in pairs
 * joined by dashes, and puts the cursor at the end.
 */
package com.renterio.manual_linking.ui.details

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.min

/** Formats the entered digits as a sort code in the form 12-34-56. */
class SortCodeTextWatcher(private val editText: EditText) : TextWatcher {
    private var isFormatting = false

    override fun afterTextChanged(s: Editable?) {
        // Each setText below fires this callback again, and the flag makes that nested call return
        // at once.
        if (isFormatting) return

        isFormatting = true

        val digitsOnly = s.toString().replace("[^0-9]".toRegex(), "")
        if (digitsOnly.isEmpty()) {
            editText.setText("")
            isFormatting = false
            return
        }

        // For example, "12a3456789" keeps the digits 123456789, trims them to 123456 and becomes
        // 12-34-56, while three digits give 12-3.
        val trimmed = digitsOnly.substring(0, min(6, digitsOnly.length))
        val formatted = trimmed.chunked(size = 2).joinToString("-")

        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)

        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
