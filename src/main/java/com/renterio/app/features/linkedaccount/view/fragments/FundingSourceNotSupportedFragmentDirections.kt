/*
 * Supplies the fragment's navigation action to the institution list graph, which carries no
 * arguments. The private constructor leaves only the companion factory for callers to use.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class FundingSourceNotSupportedFragmentDirections private constructor() {
    companion object {
        fun actionFundingSourceNotSupportedFragmentToNavGraphInstitutionList():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_fundingSourceNotSupportedFragment_to_nav_graph_institution_list)
    }
}
