/*
 * Shows tracker days as rows, each with a day label, the amount spent rounded to whole units and
 * coloured by status, a spending bar, and a tap handler that passes on the underlying day.
 * ListAdapter diffs new lists with BudgetControlTrackerDayViewDiffCallback. A change that carries
 * a payload goes through the three-argument onBindViewHolder, which only updates the selection.
 * With no payload, the call goes through super to the two-argument overload and then to bindItem,
 * which redraws the whole row.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.model.BudgetControlTrackerDay
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayView
import com.renterio.ui.bar.PlumGraphBar
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.parseISO8601ToNewFormat
import com.renterio.ui.views.PlumEmojiImageView

/**
 * Passed to round so the spent amount is shown with no decimal places.
 */
private const val ZERO_DECIMALS = 0

/**
 * The second bar layer always gets this fixed 1f, whatever the day's spending.
 */
private const val BAR_AVAILABLE_PERCENTAGE = 1f

class BudgetControlTrackerAdapter(private val clickListener: (BudgetControlTrackerDay) -> Unit) :
    ListAdapter<BudgetControlTrackerDayView, BudgetControlTrackerAdapter.TrackerDayViewHolder>(
        BudgetControlTrackerDayViewDiffCallback()
    ) {


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TrackerDayViewHolder {
        val view = parent.inflate(R.layout.row_tracker_day)
        return TrackerDayViewHolder(view)
    }


    // A non-empty payload only carries the new selection state
    override fun onBindViewHolder(holder: TrackerDayViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload is read and it must be a Boolean, or the cast throws. An empty
        // list falls back to the full bind below.
        when (payloads.isEmpty()) {
            // With an empty payload list, super sends the call on to the two-argument overload
            // below, which does the full bind.
            true -> super.onBindViewHolder(holder, position, payloads)
            else -> holder.setSelectedState(payloads.last() as Boolean)
        }
    }


    /**
     * getItem reads from the list most recently submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: TrackerDayViewHolder, position: Int) =
        holder.bindItem(getItem(position))


    inner class TrackerDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val clContainer: LinearLayout by bind(R.id.ll_container)
        private val tvAmountSpent: TextView by bind(R.id.tv_amount_spent)
        private val peivDayCode: PlumEmojiImageView by bind(R.id.peiv_day_code)
        private val pgbTrackerBar: PlumGraphBar by bind(R.id.pgb_tracker_bar)


        // Changes only the day label's selected state and leaves the amount, colour, bar and
        // listener as they were last bound.
        fun setSelectedState(isSelected: Boolean) {
            peivDayCode.isSelected = isSelected
        }


        fun bindItem(item: BudgetControlTrackerDayView) {
            peivDayCode.isSelected = item.isSelected
            // Turns the day's ISO date into the DateFormat.EEEEE pattern for the label.
            peivDayCode.setEmojiText(
                parseISO8601ToNewFormat(
                    item.budgetControlTrackerDay.date,
                    DateFormat.ISO8601_SIMPLE, DateFormat.EEEEE
                )
            )
            // Rounds to zero decimals before formatting, so the row never shows fractional
            // amounts.
            tvAmountSpent.text = item.budgetControlTrackerDay.amountSpent
                .round(ZERO_DECIMALS)
                .formatCurrency(tvAmountSpent.localeCompat)
            // The text colour comes from the day status's theme attribute, resolved against this
            // view's context.
            tvAmountSpent.setTextColor(tvAmountSpent.context.getThemedColor(item.budgetControlTrackerDayStatus.textColorAttr))
            buildSpendingGraph(item)
            // The listener is set again on every full bind, so a recycled row passes the day it
            // now shows.
            clContainer.setOnClickListener {
                clickListener(item.budgetControlTrackerDay)
            }
        }


        private fun buildSpendingGraph(item: BudgetControlTrackerDayView) {
            // The first layer is the day's spent share turned into a Float, and the status picks
            // the bar colour.
            pgbTrackerBar.setupBar(
                firstLayerPercentage = item.budgetControlTrackerDay.getSpentPercentage().toFloat(),
                secondLayerPercentage = BAR_AVAILABLE_PERCENTAGE,
                barColorRes = item.budgetControlTrackerDayStatus.barColorRes,
                context = tvAmountSpent.context
            )
        }
    }
}
