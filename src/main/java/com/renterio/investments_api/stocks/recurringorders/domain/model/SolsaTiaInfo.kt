package com.renterio.investments_api.stocks.recurringorders.domain.model

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

/**
 * Unlike SolsaTia, this has no orderId, accountType or accountImageUrl, and every field is
 * required.
 */
data class SolsaTiaInfo(
    val symbol: String,
    val accountName: String,
    val companyName: String,
    val logoUrl: String,
    val frequencyOption: FrequencyOption,
    val amount: Amount
)
