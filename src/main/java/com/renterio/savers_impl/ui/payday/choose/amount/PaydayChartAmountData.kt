package com.renterio.savers_impl.ui.payday.choose.amount

import com.renterio.utilities.Amount

/**
 * Data class to populate the pie chart and both pieces of text.
 */
internal data class PaydayChartAmountData(
  val payDayChartData: Float,
  val payDayAmountData: Amount
)
