/*
 * A click on the toolbar's right button launches a coroutine in the view model's scope, and that
 * coroutine emits the Help event into the events flow.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch

class LegalStuffHelpClickListener(private val fragment: LegalStuffFragment) :
    PlumToolbar.RightClickListener {

    override fun onRightClick() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.events.emit(LegalStuffEvent.Help)
        }
    }
}
