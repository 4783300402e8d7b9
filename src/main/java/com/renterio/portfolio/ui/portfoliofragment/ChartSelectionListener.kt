/*
 * Turns chart highlight changes into the text shown above the chart. A selected point publishes
 * its amount and a formatted date to infoLiveData. Clearing the selection puts the view model's
 * stored amount back into amountLiveData.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.view.HapticFeedbackConstants
import app.datetime.getDayOfMonth
import app.datetime.getDayOfWeekName
import app.datetime.getMonthName
import app.datetime.getYear
import com.renterio.portfolio.ui.performance.models.ChartEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.format.TextStyle

class ChartSelectionListener(
    private val fragment: PortfolioFragment
) : OnChartValueSelectedListener {

    override fun onNothingSelected() {
        // Restores the amount saved from the current chip selection.
        fragment.viewModel.amountLiveData.value = fragment.viewModel.amount
    }

    override fun onValueSelected(e: Entry, h: Highlight) {

        // Selections buzz only while a gesture is in progress, because ChartGestureListener sets
        // this flag on start and clears it on end.
        if (fragment.hasPendingRefresh) {
            fragment.binding.chart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        // The cast assumes every entry in this chart is a ChartEntry; any other Entry type throws
        // ClassCastException.
        val amount = ChartEntry.getAmountFromEntry(e as ChartEntry)
        val millis = ChartEntry.getMillisFromEntry(e)
        // The label reads "<short weekday> <day of month> <short month>, <year>", with the comma
        // only after the month.
        fragment.viewModel.infoLiveData.value = InvestmentAmountWithDate(
                amount,
                "${getDayOfWeekName(millis, TextStyle.SHORT)} " +
                "${getDayOfMonth(millis)} " +
                "${getMonthName(millis, TextStyle.SHORT)}, " +
                "${getYear(millis)}"
        )
    }
}
