/*
 * On each call, returns the nav controller's back stack entry for navGraphId; getBackStackEntry
 * throws if that graph isn't on the stack.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphProvider(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }

}
