/*
 * One stock order for a product and account; units, value, frequency, completion estimate and
 * instant deposit data are nullable, so any of them may be absent.
 */
package com.renterio.investments.stocks.investwithdraw.model

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

data class StockOrder(
    val id: String,
    val units: Double?,
    val product: StockProduct,
    val value: Amount?,
    val accountName: String,
    val frequencyOption: FrequencyOption?,
    val completionEstimate: String?,
    val isChurned: Boolean,
    val instantDepositData: InstantDepositData?,
)
