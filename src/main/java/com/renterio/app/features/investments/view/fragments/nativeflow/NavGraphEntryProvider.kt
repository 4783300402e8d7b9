/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController on each call.
 * The navigation library throws when that destination is not on the back stack.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
