/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController on each call,
 * so that graph must already be on the back stack.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
