/*
 * Presents every RainyDayEnum value, in reverse declaration order, as a radio-button row and keeps
 * the chosen RainyDayMood. Each row is checked when its enum's type equals selectedMood. A tap
 * reports the type to clickListener, then records it and redraws all rows. setSelectedMood lets
 * callers set the choice without triggering the callback.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.models.RainyDayMood
import com.renterio.app.features.brain.view.models.RainyDayEnum
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumMenuRow.PlumMenuRowListener

class RainyDayMoodAdapter(private val clickListener: (mood: RainyDayMood) -> Unit) : RecyclerView.Adapter<RainyDayMoodAdapter.ViewHolder>() {
    /**
     * Reversing means the last declared enum constant appears as the first row.
     */
    private val list = RainyDayEnum.values().toList().reversed()
    /**
     * UNKNOWN until a tap or setSelectedMood; while it holds, no row is checked unless some enum's
     * type is UNKNOWN.
     */
    private var selectedMood = RainyDayMood.UNKNOWN

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val pmr: PlumMenuRow by bind(R.id.pmr_row)

        fun bindItem(item: RainyDayEnum) {
            pmr.tag = item.type
            item.toRadioButton(pmr)
            pmr.setChecked(item.type == selectedMood)
            pmr.setOnPlumMenuRowListener(object : PlumMenuRowListener {
                override fun onRowClicked() {
                    // Unlike the pay-day adapters, the listener hears the new mood before
                    // selectedMood changes and the rows redraw.
                    clickListener(item.type)
                    selectedMood = item.type
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    fun setSelectedMood(mood: RainyDayMood) {
        selectedMood = mood
        notifyDataSetChanged()
    }
}
