/*
 * Sends each finished edit of the tax id field to the view model as a string; the other two
 * callbacks do nothing.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.editableToString

class TaxIdTextWatcher(val f: TaxResidencyFragment) : TextWatcher {
    override fun afterTextChanged(p1: Editable?) =
        f.viewModel.onTaxIdChanged(editableToString(p1))

    override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {}

    override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {}
}
