/*
 * Routes the toolbar's right-button click by type. Type 0 asks the get-started screen to contact
 * support, and any other type closes the start-new-pension screen.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar

// type 0 serves GetStartedFragment, any other type StartNewPensionFragment
internal class ToolbarNavigationListener(
    val fragment: BaseFragment,
    val type: Int
) : PlumToolbar.RightClickListener {

    override fun onRightClick() {
        when (type) {
            // The cast assumes type matches the fragment. A mismatch throws ClassCastException at
            // click time.
            0 -> {
                (fragment as GetStartedFragment).viewModel.actions.value =
                    GetStartedAction.NavigationAction.ContactSupport
            }
            else -> {
                (fragment as StartNewPensionFragment).viewModel.effects.value =
                    OnBoardingEffect.NavigationEffect.Close
            }
        }
    }
}
