/*
 * Routes a click to the view model by index: 0 opens the signature pad and any other index goes
 * back.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.view.View

class ButtonClickListener(val viewModel: LastBitsOfLegalStuffViewModel, val index: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (index) {
      0 -> {
        viewModel.onSignaturePadClicked()
      }
      else -> {
        viewModel.onBackClicked()
      }
    }
  }
}
