/*
 * Supplies the navigation action from the supplier list to the cannot-switch screen. The private
 * constructor leaves only the companion factory, whose action takes no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class EnergySuppliersListFragmentDirections private constructor() {
    companion object {
        fun actionEnergySuppliersListFragmentToEnergyCantSwitchYouFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energySuppliersListFragment_to_energyCantSwitchYouFragment)
    }
}
