/*
 * Renders view state into the binding: the investor card's name, title and subtitle, and the Done
 * button's loading or normal look. Null state is ignored.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
import com.renterio.investments.R as StringsR

internal class SuccessStateObserver(
  private val fragment: SuccessFragment,
) : (SuccessViewState?) -> Unit {

  override fun invoke(state: SuccessViewState?) {
    if (state == null) return
    fragment.binding.apply {
      psicvInvestorCard.setFullname(state.userFullName)
      val context = root.context
      // Title appears only when a stock name exists; with a blank name both title and subtitle
      // stay empty.
      psicvInvestorCard.setTitle(
        if (state.stockProductView.name.isNotBlank()) {
          context.getString(StringsR.string.investmentSuccess_portfolioKey)
        } else {
          ""
        },
      )
      psicvInvestorCard.setSubTitle(state.stockProductView.name)
      btnDone.setState(if (state.isCtaLoading) CENTER_LOAD_VIEW else CTA_VIEW)
    }
  }
}
