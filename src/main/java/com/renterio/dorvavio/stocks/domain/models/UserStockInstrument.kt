/*
 * Pairs instrument details with the user's investment, which may be null.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.renterio.dorvavio.common.domain.models.Investment

data class UserStockInstrument(
    val instrument: StockInstrumentDetails,
    val investment: Investment?
)
