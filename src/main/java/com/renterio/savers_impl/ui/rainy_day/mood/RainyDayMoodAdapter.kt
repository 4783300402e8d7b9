/*
 * Shows every RainyDayEnum entry as a PlumMenuRow in a RecyclerView, checking the row whose type
 * equals selectedMood and sending a tapped row's RainyDayMood to clickListener. Tapping does not
 * change selectedMood here, so the caller must set it and rebind before the check moves.
 */
package com.renterio.savers_impl.ui.rainy_day.mood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.savers_impl.R
import com.renterio.savers_impl.domain.models.RainyDayMood
import com.renterio.savers_impl.ui.rainy_day.RainyDayEnum
import com.renterio.ui.view.list_item.PlumMenuRow

class RainyDayMoodAdapter(private val clickListener: (RainyDayMood) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val items = RainyDayEnum.values().toList()

  var selectedMood = RainyDayMood.UNKNOWN

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // The cast holds because onCreateViewHolder only creates this ViewHolder; the PlumMenuRow is
    // looked up on first access of value.
    val rowView: PlumMenuRow = (holder as ViewHolder).rowView.value
    rowView.tag = item.type

    item.toRadioButton(rowView)

    // This is set on every bind, so a recycled row cannot keep the previous item's check.
    rowView.isChecked = item.type == selectedMood

    // The listener is replaced on each bind, so a recycled row reports the item it currently
    // shows.
    rowView.setOnPlumMenuRowListener {
      clickListener(item.type)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view =
        LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false)
    return ViewHolder(view)
  }

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rowView = findViewLazy<PlumMenuRow>(R.id.pmr_row)
  }

}
