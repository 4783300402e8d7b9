/*
 * Bundles one stock instrument's details with an optional investment, a feature list, optional
 * market hours, its price alert status and a watchlist availability flag, as one immutable value.
 */
package com.renterio.investments.stocks.instrument.domain.model

import com.renterio.config.models.Feature
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.pricealerts.domain.model.PriceAlertsStatus
import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails

data class StockInstrument(
    val instrument: StockInstrumentDetails,
    val investment: Investment?,
    val features: List<Feature>,
    val marketHours: MarketHours?,
    val priceAlertsStatus: PriceAlertsStatus,
    val watchlistAvailability: Boolean
)
