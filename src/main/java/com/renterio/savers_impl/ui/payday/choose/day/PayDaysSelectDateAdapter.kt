/*
 * Shows each pay day as a radio-style menu row with an emoji and a title, and checks the row equal
 * to selectedDay. Clicks are not applied inside the adapter; they are forwarded to onDayClick. For
 * the check mark to move, the caller must set selectedDay and then rebind the rows.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.ui.view.list_item.PlumMenuRow
import app.resources.DrawableRes
import emoji.toUtf8String
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.inflate

class PayDaysSelectDateAdapter(val days: List<PayDaysSavingDay>, val onDayClick: (PayDaysSavingDay) -> Unit) : RecyclerView.Adapter<PayDaysSelectDateAdapter.DayViewHolder>() {
  /**
   * UNDEFINED leaves every row unchecked until the owner assigns a day; assigning it does not
   * refresh rows already on screen.
   */
  var selectedDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED
  override fun getItemCount(): Int = days.size

  inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val row by findViewLazy<PlumMenuRow>(ViewIdResources.pmr_row)

    fun bind(day: PayDaysSavingDay) {
      row.isChecked = day == selectedDay
      row.setMenuTitle(row.context.getString(day.stringRes))
      row.setMenuLeftEmojiText(day.unicode.bytes.toUtf8String())
      // The row's click listener and its own row listener both forward the same day, so either
      // path reports the selection.
      row.setOnClickListener {
        onDayClick(day)
      }
      row.menuLeftIconBackgroundDrawable = DrawableRes.circle_icon_smoke
      row.plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON
      row.plumMenuRowLeftLayoutState = PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI
      row.setOnPlumMenuRowListener {
        onDayClick(day)
      }
    }
  }

  /**
   * Every row uses the same layout, so the view type is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder = DayViewHolder(parent.inflate(LayoutResources.row_plumrow))
  override fun onBindViewHolder(holder: DayViewHolder, position: Int) = holder.bind(days[position])

}
