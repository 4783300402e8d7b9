/*
 * Copies the text field's contents into the identifier state after each edit; the other two
 * callbacks do nothing.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.editableToString
import kotlinx.coroutines.flow.update

class NationalIdentifierTextWatcher(private val fragment: NationalIdentifierFragment) : TextWatcher {
    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val value = editableToString(editable)
        // Leading and trailing whitespace is dropped, so the stored identifier can differ from
        // what the field shows.
        fragment.viewModel46.state.update { it.copy(identifier = it.identifier.copy(identifier = value.trim())) }
    }
}
