/*
 * Copies the national insurance field into the view model state after every edit, replacing the
 * stored number with the full current text; mode 0 of AboutYouClickListener later checks that
 * value for blank.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import app.ui.util.editableToString

class NinTextWatcher(val fragment: AboutYouFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        with(fragment.viewModel) {
            val nationalInsurance = editable.editableToString()

            state.update {
                it.copy(
                    nationalInsuranceNumber = nationalInsurance,
                )
            }
        }
    }

    /**
     * Only afterTextChanged acts; TextWatcher requires these two callbacks, and they do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
