/*
 * Makes the toolbar's right-hand button act as back by emitting the Back effect through the
 * fragment's view model.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentEffect.Navigation.Back
import com.renterio.ui.view.appbar.PlumToolbar

internal class ToolbarBackListener(
    private val fragment: SplashFirstInvestmentFragment
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        fragment.viewModel.emitEffect(Back)
    }
}
