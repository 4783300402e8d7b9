/*
 * Writes a market opening status line into the fragment's market open text view for each emitted
 * value, null included.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import markethours.describeOpenStatus
import com.renterio.app.platform.lifecycle.context
import app.ui.util.setTextOrHide
import kotlinx.coroutines.flow.FlowCollector
import market.hours.MarketTimeInfo

/** Renders the market open time text of the fund instrument screen. */
internal class MarketOpenCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<MarketTimeInfo?> {
    override suspend fun emit(value: MarketTimeInfo?) {
        val binding = fragment.binding
        // describeOpenStatus is called on the nullable value itself, and setTextOrHide decides
        // visibility from the text it returns.
        binding.marketOpenTimeText.setTextOrHide(
            value.describeOpenStatus(binding.context),
        )
    }
}
