/*
 * Keeps the employer name in the view model's UI state in step with its text field: after every
 * edit, the field's text replaces employerName and every other state field is left as it was.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import app.ui.util.editableToString

class EmployerNameWatcher(
    private val view: EmploymentDetailsFragment,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // update applies the copy to whatever state is current and retries if it changed
        // meanwhile, so edits to other fields are not lost.
        editable.editableToString().let { employerName ->
            view.viewModel.uiState.update { oldState ->
                oldState.copy(
                    employerName = employerName,
                )
            }
        }
    }
}
