/*
 * Models the funding source as not yet known, explicitly unset, or a chosen MoneySource.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import com.renterio.investments.stocks.investwithdraw.model.MoneySource

internal sealed class FundingSourceState {

  object Unknown : FundingSourceState()

  object NoneSelected : FundingSourceState()

  data class PaymentMethod(val moneySource: MoneySource) : FundingSourceState()
}
