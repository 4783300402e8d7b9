/*
 * Lists pay-day choices as radio-button menu rows and tracks which one is selected. The adapter
 * holds the current occurrence mode and the selected day, and each bind reads both: it checks the
 * row equal to the selected day and builds that row's subtitle from the mode. A tap goes through
 * selectDay, which stores the day, rebinds every row and then passes the day to clickListener.
 * setMode and setSelectedPayDay change the same state from outside.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.emojidialog.view.recyclerview.toAscii
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class PayDaysFirstLastAdapter(
  private val list: List<PayDaysSavingDay>,
  private val clickListener: (PayDaysSavingDay) -> Unit
) : RecyclerView.Adapter<PayDaysFirstLastAdapter.PayDaysSelectDateHolder>() {

  /**
   * Decides whether subtitles use the first-of-the-month or last-of-the-month wording. It stays
   * FIRST until setMode is called.
   */
  private var selectedSavingOccurrence = PayDaysSavingOccurrence.FIRST

  /**
   * Starts as UNDEFINED, so after creation no row is checked unless the list itself holds
   * UNDEFINED.
   */
  private var selectedPayDay = PayDaysSavingDay.UNDEFINED

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDaysSelectDateHolder {
    return PayDaysSelectDateHolder(parent.inflate(R.layout.row_plumrow))
  }

  override fun onBindViewHolder(holder: PayDaysSelectDateHolder, position: Int) {
    holder.bindItem(list[position])
  }

  fun setMode(savingOccurrence: PayDaysSavingOccurrence) {
    selectedSavingOccurrence = savingOccurrence
    // Rebinds every row, because the mode changes every subtitle.
    notifyDataSetChanged()
  }

  fun setSelectedPayDay(payday: PayDaysSavingDay) {
    selectedPayDay = payday
    // Rebinds every row so the old selection loses its check and the new one gains it.
    notifyDataSetChanged()
  }

  inner class PayDaysSelectDateHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rowTitle: PlumMenuRow by bind(R.id.pmr_row)

    fun bindItem(item: PayDaysSavingDay) {
      rowTitle.apply {
        setChecked(checked = (item == selectedPayDay))
        setMenuTitle(context.getString(item.stringRes))
        setMenuSubtitle(
          createMenuSubtitle(item)
        )
        setMenuLeftEmojiText(item.unicode.unicode.toAscii())
        // Both the view click and the row listener go through selectDay, so either touch updates
        // the selection the same way.
        setOnClickListener { selectDay(item) }
        setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
        setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
        setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
          override fun onRowClicked() {
            selectDay(item)
          }
        })
      }
    }

    private fun createMenuSubtitle(item: PayDaysSavingDay): String {
      return when (selectedSavingOccurrence) {
        PayDaysSavingOccurrence.FIRST -> {
        createFirstSubTitle(item)
        }
        PayDaysSavingOccurrence.LAST -> {
        createLastSubTitle(item)
        }
      }
    }

    private fun createLastSubTitle(item: PayDaysSavingDay): String {
      // For the LAST item, the generic day string fills the format in place of the item's own
      // name. Any other item puts its own name into the same last-of-the-month format.
      return if (item == PayDaysSavingDay.LAST) {
        rowTitle.context.getString(R.string.lastOfTheMonthKey, rowTitle.context.getString(R.string.dayKey))
      } else {
        rowTitle.context.getString(R.string.lastOfTheMonthKey, rowTitle.context.getString(item.stringRes))
      }
    }

    private fun createFirstSubTitle(item: PayDaysSavingDay): String {
      return if (item == PayDaysSavingDay.FIRST) {
        rowTitle.context.getString(R.string.firstOfTheMonthKey, rowTitle.context.getString(R.string.dayKey))
      } else {
        rowTitle.context.getString(R.string.firstOfTheMonthKey, rowTitle.context.getString(item.stringRes))
      }
    }

    /**
     * Stores the selection before calling clickListener, so the adapter already holds the new day
     * when the listener runs.
     */
    fun selectDay(item: PayDaysSavingDay) {
      setSelectedPayDay(item)
      clickListener.invoke(item)
    }
  }
}
