/*
 * Routes clicks on the add-beneficiary screen to the fragment's view model by the action code
 * fixed at construction: code 0 opens the relationship picker and drops focus from the name field,
 * and other codes submit the field's current text.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.view.View
import app.binding.onboarding.AddBeneficiaryBinding

/**
 * [action] 0 opens the relationship picker; any other value continues with the entered name.
 */
class AddBeneficiaryClickListener(
    private val fragment: AddBeneficiaryFragment,
    private val binding: AddBeneficiaryBinding,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.viewModel.onRelationshipChangeSelected()
                binding.beneficiaryNameField.clearFocus()
            }
            else -> fragment.viewModel.onContinuePressed(binding.beneficiaryNameField.text.toString())
        }
    }
}
