/*
 * Names the two tab choices, ASSET and ALL, for the price alerts screens.
 */
package com.renterio.investments.pricealerts.alerts.ui.model

internal enum class PriceAlertsTab {
    ASSET,
    ALL,
}
