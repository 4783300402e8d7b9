package com.renterio.sipp.ui.onboarding.addpension

import android.text.Editable
import android.text.TextWatcher
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import app.ui.util.editableToString

class PensionValueWatcher(
    private val fragment: AddPensionFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        val pensionValue = s.editableToString()
        // Keep digits and the decimal point; anything unparsable counts as zero.
        val digits = pensionValue.filter { it.isDigit() || it == '.' }
        // For example, "1,250.75" becomes "1250.75", which is 1250.75, so the decimal point is
        // honoured. An empty field stores 0.0.
        viewModel._state.update {
            it.copy(pensionValue = Amount(digits.toDoubleOrNull() ?: 0.0))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
