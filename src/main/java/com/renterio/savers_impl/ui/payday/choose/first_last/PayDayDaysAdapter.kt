/*
 * Shows a fixed list of pay days as radio-button rows and marks the row equal to selectedDay as
 * checked. Each subtitle is built from the current occurrence. A tap on the row or on its radio
 * toggle passes that day to clickListener. The adapter never changes selectedDay or occurrence
 * itself, so the owner must update them and notify the adapter before the rows show the new
 * choice.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.ui.view.list_item.PlumMenuRow
import drawables.AppDrawables
import emoji.toUtf8String
import app.resources2.AppStrings
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import views.inflate

class PayDayDaysAdapter(
        private val days: List<PayDaysSavingDay>,
        private val clickListener: (PayDaysSavingDay) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields are read only while a row binds, so changing them leaves rows already on screen
     * unchanged until they are rebound.
     */
    var selectedDay = PayDaysSavingDay.UNDEFINED
    var occurrence = PayDaysSavingOccurrence.FIRST

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(
            parent.inflate(LayoutResources.row_plumrow)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder.
        with(holder as DayViewHolder) {
            val day = days[position]
            with(row) {
                val resources = context
                setChecked(day == selectedDay)
                setMenuTitle(resources.getString(day.stringRes))
                // The subtitle fills the first- or last-of-the-month string with a day name. The
                // day that matches the occurrence (FIRST under FIRST, LAST under LAST) gets the
                // generic dayKey word instead of its own name.
                val description = when (occurrence) {
                    PayDaysSavingOccurrence.FIRST -> {
                        if (day == PayDaysSavingDay.FIRST) {
                            resources.getString(AppStrings.firstOfTheMonthKey, resources.getString(AppStrings.dayKey))
                        } else {
                            resources.getString(AppStrings.firstOfTheMonthKey, resources.getString(day.stringRes))
                        }
                    }
                    PayDaysSavingOccurrence.LAST -> {
                        if (day == PayDaysSavingDay.LAST) {
                            resources.getString(AppStrings.lastOfTheMonthKey, resources.getString(AppStrings.dayKey))
                        } else {
                            resources.getString(AppStrings.lastOfTheMonthKey, resources.getString(day.stringRes))
                        }
                    }
                }
                setMenuSubtitle(description)
                setMenuLeftEmojiText(day.unicode.value().toUtf8String())
                // Both the row click and the radio toggle below call clickListener with the same
                // day, so either touch target gives the same result.
                setOnClickListener {
                    clickListener(day)
                }
                setMenuLeftIconBackgroundDrawable(AppDrawables.circle_icon_smoke)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
                setOnPlumMenuRowListener(
                        pmrButtonToggle = {
                            clickListener(day)
                        }
                )
            }
        }
    }

    inner class DayViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val row by findViewLazy<PlumMenuRow>(ViewIdResources.pmr_row)
    }
}
