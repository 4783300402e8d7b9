/*
 * Lists the instrument screen's two tabs in declaration order, each carrying its tab-title string
 * resource.
 */
package com.renterio.investments.stocks.instrument.ui.model

import app.resources2.StringResourceIds2

enum class StockInstrumentTab(
    val tabNameResourceId: Int
) {
    OVERVIEW(StringResourceIds2.stockInstrument_overViewTabTitle),
    ACTIVITY(StringResourceIds2.stockInstrument_activityTabTitle)
}
