/*
 * Pairs a chart value as a Float with its matching money Amount.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

data class PaydayChartAmountData(val payDayChartData: Float, val payDayAmountData: Amount)
