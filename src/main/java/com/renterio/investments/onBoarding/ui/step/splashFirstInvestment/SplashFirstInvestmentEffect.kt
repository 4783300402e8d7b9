/*
 * Defines the one-off outcomes of the splash first-investment screen: navigation targets (dismiss,
 * back, preview a buy order) and error kinds carrying the data needed to describe them.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.utilities.Amount

internal sealed class SplashFirstInvestmentEffect {

  sealed class Navigation : SplashFirstInvestmentEffect() {

    object Dismiss : Navigation()

    object Back : Navigation()

    data class PreviewBuyStockOrder(val previewStockProductView: PreviewStockProductView) :
      Navigation()
  }

  sealed class Error : SplashFirstInvestmentEffect() {

    data class InsufficientBalanceError(val accountName: String) : Error()

    /**
     * message defaults to null, so this error can be raised without any text.
     */
    data class MessageError(val message: String? = null) : Error()

    data class AmountTooLowError(
      val minBuyLocalAmount: Amount,
      val minBuyMarketAmount: Amount
    ) : Error()
  }
}
