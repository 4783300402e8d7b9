/*
 * Lists only the alerts whose symbol equals the state's symbol, and shows the button for creating
 * a new alert.
 */
package com.renterio.investments.pricealerts.alerts.ui.fragment

import com.renterio.investments.pricealerts.domain.model.PriceAlert
import pricealert.State

class SymbolPriceAlertsOverviewFragment : PriceAlertsOverviewFragment() {

    override fun selectAlerts(state: State): List<PriceAlert> {
        return state.alerts.filter { it.symbol == state.symbol }
    }

    override fun isCtaVisible() = true
}
