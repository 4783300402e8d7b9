/*
 * Forwards the toolbar's right-hand click to onHelpPressed, which emits the Cancel navigation
 * effect.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import com.renterio.ui.view.appbar.PlumToolbar

class HelpClickListener(private val fragment: AddBeneficiaryFragment) : PlumToolbar.RightClickListener {

    override fun onRightClick() {
        fragment.viewModel.onHelpPressed()
    }
}
