/*
 * Lists PayDaysSavingDay options as radio-button menu rows and tracks which one is chosen. The
 * adapter holds a single selectedPayDay, and each holder compares its item to it when bound. A tap
 * goes through selectDay, which stores the new choice and rebinds every row via
 * notifyDataSetChanged so that only the tapped row shows checked. It then reports the item to
 * clickListener.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.emojidialog.view.recyclerview.toAscii
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI
import com.renterio.ui.menu.PlumMenuRow.PlumMenuRowListener
import com.renterio.ui.menu.PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON
import com.renterio.ui.utils.inflate

class PayDaysSelectDateAdapter(
    private val list: List<PayDaysSavingDay>,
    private val clickListener: (day: PayDaysSavingDay) -> Unit
) : RecyclerView.Adapter<PayDaysSelectDateAdapter.PayDaysSelectDateHolder>() {
    inner class PayDaysSelectDateHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rowTitle: PlumMenuRow by bind(R.id.pmr_row)
        fun bindItem(item: PayDaysSavingDay) {
            // Identity comparison: a row is checked only when its item is the very instance stored
            // as selected.
            rowTitle.setChecked(item === selectedPayDay)
            rowTitle.setMenuTitle(rowTitle.context.getString(item.stringRes))
            rowTitle.setMenuLeftEmojiText(item.unicode.unicode.toAscii())
            // Both the plain view click and the row's own listener route to selectDay.
            rowTitle.setOnClickListener { selectDay(item) }

            rowTitle.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
            rowTitle.setPlumMenuRowRightLayoutState(RADIOBUTTON)
            rowTitle.setPlumMenuRowLeftLayoutState(NORMAL_UI)
            rowTitle.setOnPlumMenuRowListener(object : PlumMenuRowListener {
                override fun onRowClicked() {
                    selectDay(item)
                }
            })
        }

        private fun selectDay(item: PayDaysSavingDay) {
            setSelectedPayDay(item)
            clickListener.invoke(item)
        }
    }

    /**
     * Starts as UNDEFINED, so no row shows checked until a day is chosen, unless the list itself
     * holds UNDEFINED.
     */
    private var selectedPayDay = PayDaysSavingDay.UNDEFINED

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDaysSelectDateHolder {
        return PayDaysSelectDateHolder(parent.inflate(R.layout.row_plumrow))
    }

    override fun onBindViewHolder(holder: PayDaysSelectDateHolder, position: Int) {
        holder.bindItem(list[position])
    }

    /**
     * Callers can also use this to preselect a day; it redraws all rows without invoking
     * clickListener.
     */
    fun setSelectedPayDay(payday: PayDaysSavingDay) {
        selectedPayDay = payday
        notifyDataSetChanged()
    }
}
