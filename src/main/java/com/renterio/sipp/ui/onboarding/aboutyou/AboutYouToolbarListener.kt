/*
 * Handles the toolbar's right-hand click by emitting the Finish navigation event on the view
 * model's events, launched in its viewModelScope.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.appbar.PlumToolbar

class AboutYouToolbarListener(
    private val fragment: AboutYouFragment
) : PlumToolbar.RightClickListener {

    override fun onRightClick() {
        val viewModel = fragment.viewModel
        viewModel.events.emitInScope(viewModel.viewModelScope, AboutYouEffect.AboutYouNavigation.Finish)
    }
}
