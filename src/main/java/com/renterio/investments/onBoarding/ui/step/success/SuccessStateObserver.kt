package com.renterio.investments.onBoarding.ui.step.success

import bindings.contextOf
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
import stringresources.R as StringsR

internal class SuccessStateObserver(
  private val fragment: SuccessFragment,
) : (SuccessViewState?) -> Unit {

  override fun invoke(state: SuccessViewState?) {
    // Nothing is rendered until a state exists.
    if (state == null) return
    fragment.binding.apply {
      subscriptionIdCard.setFullName(state.userFullName)
      val context = contextOf(this)
      // Without a stock name the title is blank, so only the full name reads meaningfully.
      subscriptionIdCard.setTitle(
        if (state.stockProductView.name.isNotBlank()) {
          context.getString(StringsR.string.investmentSuccess_portfolioKey)
        } else {
          ""
        },
      )
      subscriptionIdCard.setSubTitle(state.stockProductView.name)
      // Stays loading while DoneClickListener waits for the feature status.
      ctaButton.setState(if (state.isCtaLoading) CENTER_LOAD_VIEW else CTA_VIEW)
    }
  }
}
