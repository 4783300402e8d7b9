/*
 * Shows each MonthDay as one grid cell, marks the cell equal to selectedDay as selected, and
 * forwards taps to the supplied callback. The list is fixed at construction, so positions and item
 * count come straight from it.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.ui.view.emoji.PlumEmojiImageView
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds
import app.ui.util.inflate

class DayAdapter(
    val monthDayList: List<MonthDay>,
    val clickListener: (MonthDay) -> Unit
) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    /**
     * Nothing here triggers a redraw, so changing this value moves the highlight only after the
     * cells are bound again.
     */
    var selectedDay: MonthDay = MonthDay.FIRST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = parent.inflate(LayoutIds.row_specific_date)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val monthDay = monthDayList[position]
        with(holder.dayView.value) {
            // The check uses equality, so if the list holds duplicate days, every equal cell is
            // highlighted.
            isSelected = monthDay == selectedDay
            setEmojiText(monthDay.enumDay.toString())
            // The listener is replaced on every bind, so a recycled cell always reports the day it
            // currently shows.
            setOnClickListener {
                this@DayAdapter.clickListener(monthDay)
            }
        }
    }

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Held as a Lazy, so the view is resolved on the first access to value in
         * onBindViewHolder.
         */
        val dayView: Lazy<PlumEmojiImageView> = findViewLazy(ViewIds.peiv_day)
    }

    override fun getItemCount(): Int {
        return monthDayList.size
    }
}
