/*
 * Forwards a tap on the toolbar's right button to the view model's help handler.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import com.renterio.ui.view.appbar.PlumToolbar

class HelpClickListener(val viewModel: LastBitsOfLegalStuffViewModel) : PlumToolbar.RightClickListener {
  public override fun onRightClick() {
    viewModel.onHelpClicked()
  }
}
