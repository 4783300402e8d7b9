/*
 * Forwards the toolbar's right-hand click to the signature view model as an OpenHelpSheet event on
 * its shared events flow.
 */
package com.renterio.sipp.ui.onboarding.signature

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch

class HelpToolbarListener(private val viewModel: SignatureViewModel): PlumToolbar.RightClickListener {

    override fun onRightClick() {
        // Launched because emit may suspend until collectors receive OpenHelpSheet.
        viewModel.viewModelScope.launch {
            viewModel.events.emit(OpenHelpSheet.INSTANCE)
        }
    }

}
