/*
 * Forwards a tapped chart point to the chart view's amount selection listener, passing the point's
 * linked value and the flag true.
 */
package com.renterio.ui.view.graph.performance

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PerformanceSelectionListener(

    private val chartView: PlumPerformanceChartView

) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {

        // The cast throws if the chart holds any entry type other than PerformanceEntry.
        e as PerformanceEntry

        chartView.amountSelectionListener?.onEntryFocused(
            e.entryFriend,
            true,
        )
    }

    override fun onNothingSelected() {
    }
}
