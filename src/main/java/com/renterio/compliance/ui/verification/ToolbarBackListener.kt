/*
 * Turns a click on the toolbar's right action into a NavigateBack event set on the fragment's view
 * model.
 */
package com.renterio.compliance.ui.verification

import com.renterio.ui.view.appbar.PlumToolbar

class ToolbarBackListener(private val fragment: VerifyYourAccountFragment) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        fragment.viewModel.uiEvents.setValue(VerifyYourAccountEvent.NavigationEvent.NavigateBack)
    }
}
