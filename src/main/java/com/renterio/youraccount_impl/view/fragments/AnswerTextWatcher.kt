/*
 * Keeps the fragment view model's feedback equal to the field's current text: each
 * afterTextChanged converts the whole Editable and stores it over the previous value, and the
 * other two hooks do nothing.
 */
package com.renterio.youraccount_impl.view.fragments

import android.text.Editable
import android.text.TextWatcher
import ui.editableToString

class AnswerTextWatcher(private val fragment: CancellationConfirmFeedbackFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        fragment.viewModel.feedback = editableToString(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
