/*
 * Shows a fixed list of instalments as rows, each with its start date, current amount, an optional
 * struck-through previous amount, a day count with a per-day share, and a status icon and colour.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes the
 * instalment at each position to ViewHolder.bind, which fills the texts and then styles the row
 * through setRowStyle. The list is taken at construction and is never changed here, so the item
 * count stays the same for the adapter's whole life.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentStatusType
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.parseFormatToDayWithSuffixAndMonth
import com.renterio.ui.utils.resources
import com.renterio.ui.utils.strikethrough
import com.renterio.ui.utils.visible

class BudgetControlOverviewWeeklyAllowanceAdapter(private val instalments: List<BudgetControlInstalment>) :
    RecyclerView.Adapter<BindAbleViewHolder<BudgetControlInstalment>>() {


    override fun getItemCount(): Int = instalments.size


    override fun onBindViewHolder(holder: BindAbleViewHolder<BudgetControlInstalment>, position: Int) {
        holder.bind(instalments[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<BudgetControlInstalment> {
        val view = parent.inflate(R.layout.row_budgetcontrol_overview_instalment)
        return ViewHolder(view)
    }


    inner class ViewHolder(view: View) : BindAbleViewHolder<BudgetControlInstalment>(view) {

        private val tvDate: TextView by bind(R.id.tv_date)
        private val tvNewAmount: TextView by bind(R.id.tv_new_amount)
        private val tvOldAmount: TextView by bind(R.id.tv_old_amount)
        private val ivIcon: ImageView by bind(R.id.iv_icon)
        private val tvDaySummary: TextView by bind(R.id.tv_day_summary)


        override fun bind(instalment: BudgetControlInstalment) {
            tvDate.text = parseFormatToDayWithSuffixAndMonth(context, instalment.startDate, DateFormat.ISO8601_SIMPLE)
            tvNewAmount.text = instalment.amount.formatCurrency(context.localeCompat)
            // Only a non-null previous amount shows the old-amount view; a null one hides it, so a
            // recycled row does not keep an old amount from an earlier binding.
            instalment.previousAmount?.let {
                tvOldAmount.strikethrough()
                tvOldAmount.text = it.formatCurrency(tvOldAmount.context.localeCompat)
                tvOldAmount.visible()
            } ?: tvOldAmount.gone()

            // The day count picks the plural form and is also formatted into the text, so a
            // seven-day instalment uses the "other" form with 7 in it.
            val pluralDays = resources.getQuantityString(R.plurals.dayPluralKey, instalment.durationInDays, instalment.durationInDays)
            // The per-day share is the full amount divided by the instalment's length in days, so
            // 70 over 7 days shows 10 per day.
            val dailyAmount = context.getString(R.string.somethingDailyKey, instalment.amount.divideBy(instalment.durationInDays).formatCurrency(context.localeCompat))
            // Joins the day count and the daily share with the separator string into a single
            // summary line.
            tvDaySummary.text = context.getString(R.string.slashSeparatorKey, pluralDays, dailyAmount)

            // Each of the four listed statuses sets the icon, its tint and the colour of the new
            // amount; any other status leaves the row's style as it was.
            when (instalment.status) {
                BudgetControlInstalmentStatusType.COMPLETED -> setRowStyle(R.drawable.ic_tick, R.color.success_mid, R.color.success_mid)
                BudgetControlInstalmentStatusType.CREATED -> setRowStyle(R.drawable.ic_clock, R.color.grey_light, R.color.grey_light)
                BudgetControlInstalmentStatusType.FAILED -> setRowStyle(R.drawable.ic_warning, R.color.danger_light, R.color.grey_light)
                // An icon colour of 0 keeps the loading icon untinted while the amount still turns
                // grey.
                BudgetControlInstalmentStatusType.PENDING -> setRowStyle(R.drawable.ic_loading, 0, R.color.grey_light)
                else -> Unit
            }
        }


        // An iconColorRes of 0 keeps the drawable's own colours
        private fun setRowStyle(iconRes: Int, iconColorRes: Int = 0, textColorRes: Int) {
            val icon = if (iconColorRes == 0) {
                ContextCompat.getDrawable(context, iconRes)
            } else {
                // A non-zero colour is resolved and applied through colorFilter to the drawable
                // resource.
                context.colorFilter(iconRes, context.getColorCompat(iconColorRes))
            }
            ivIcon.setImageDrawable(icon)
            // Only the new amount's text colour follows the status; the date, old amount and
            // summary keep their layout colours.
            tvNewAmount.setTextColor(context.getColorCompat(textColorRes))
        }
    }


}
