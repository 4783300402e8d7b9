/*
 * Shows every alert in the shared state and hides the create-alert button.
 */
package com.renterio.investments.pricealerts.alerts.ui.fragment

import pricealert.State

class AllPriceAlertsOverviewFragment : PriceAlertsOverviewFragment() {

    override fun selectAlerts(state: State) = state.alerts
    override fun isCtaVisible() = false
}
