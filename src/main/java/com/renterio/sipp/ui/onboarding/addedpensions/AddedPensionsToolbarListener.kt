/*
 * Opens the help sheet when the toolbar's right button is tapped, using requireContext, which
 * throws if the fragment is not attached.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.view.appbar.PlumToolbar

class AddedPensionsToolbarListener(private val fragment: com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment) : PlumToolbar.RightClickListener {
        override fun onRightClick() = HelpSheetLauncher.show(fragment.requireContext())
}
