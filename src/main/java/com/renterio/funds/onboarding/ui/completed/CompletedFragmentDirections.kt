/*
 * Builds the navigation action from the completed screen to the add-money graph, carrying only the
 * action id and no arguments.
 */
package com.renterio.funds.onboarding.ui.completed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CompletedFragmentDirections private constructor() {
    companion object {
        fun actionCompletedFragmentToNavGraphAddMoney(): NavDirections =
            ActionOnlyNavDirections(R.id.actionCompletedFragment_to_navGraphAddMoney)
    }
}
