/*
 * Builds the Koin parameters for the stock order deep link, in positional order: stock name,
 * symbol, an empty third value and the onboarding order mode.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SuccessClickAction(
  private val stockProductView: StockProductView,
) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(
    stockProductView.name,
    stockProductView.symbol,
    "",
    StockOrderMode.ON_BOARDING,
  )
}
