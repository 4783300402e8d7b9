/*
 * Shows month days as selectable emoji tiles in a RecyclerView and keeps one selected day in the
 * adapter. Binding marks the tile whose item is the stored selection. A tap stores the tapped day,
 * redraws every tile and then passes the day to clickListener.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.ui.utils.inflate
import com.renterio.ui.views.PlumEmojiImageView

class PayDaysSpecificAdapter(private val monthDayList: List<MonthDay>, private val clickListener: ((MonthDay) -> Unit)) : RecyclerView.Adapter<PayDaysSpecificAdapter.PayDaysSpecificHolder>() {

    /**
     * Defaults to FIRST, so that tile appears selected before any tap or call to
     * setSelectedPayDay.
     */
    private var selectedMonthDay = MonthDay.FIRST

    override fun getItemCount(): Int = monthDayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDaysSpecificAdapter.PayDaysSpecificHolder {
        return PayDaysSpecificHolder(parent.inflate(R.layout.row_specific_date))
    }

    fun setSelectedPayDay(monthDay: MonthDay) {
        selectedMonthDay = monthDay
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PayDaysSpecificAdapter.PayDaysSpecificHolder, position: Int) {
        holder.bindItem(monthDayList[position])
    }

    inner class PayDaysSpecificHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val plumEmojiImageView: PlumEmojiImageView by bind(R.id.peiv_day)

        fun bindItem(item: MonthDay) {
            // Selected state is recomputed on every bind, because a recycled view otherwise keeps
            // whatever state its last item left.
            plumEmojiImageView.isSelected = (item === selectedMonthDay)
            plumEmojiImageView.setEmojiText(item.enumDay.toString())
            // The selection is updated and the rows redrawn before the listener hears about the
            // tap.
            plumEmojiImageView.setOnClickListener {
                setSelectedPayDay(item)
                clickListener.invoke(item)
            }
        }
    }
}
