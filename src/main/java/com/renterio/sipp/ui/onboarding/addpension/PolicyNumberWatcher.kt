/*
 * Copies the policy-number field's text into the view model's state after every edit, unchanged
 * and without validation. update applies the copy against the latest state, and the other two
 * hooks do nothing.
 */
package com.renterio.sipp.ui.onboarding.addpension

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import app.ui.util.editableToString

class PolicyNumberWatcher(
    private val fragment: AddPensionFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        val policyNumber = s.editableToString()
        viewModel._state.update {
            it.copy(policyNumber = policyNumber)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
