/*
 * Exposes the one navigation action from employment details to employment industry, which carries
 * no arguments and is reached only through the companion.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class EmploymentDetailsFragmentDirections private constructor() {
    companion object {
        fun actionEmploymentDetailsFragmentToEmploymentIndustryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_employmentDetailsFragment_to_employmentIndustryFragment)
    }
}
