/*
 * Lists weekly allowance instalments with one row per BudgetControlInstalmentView. Each row shows
 * the instalment's start date, its amount, a dot tinted with the item's colour, and a summary of
 * its length in days and its amount per day. The item list is fixed when the adapter is
 * constructed.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlInstalmentView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.parseFormatToDayWithSuffixAndMonth
import com.renterio.ui.utils.resources

class BudgetControlWeeklyAllowanceAdapter(
    private val instalments: List<BudgetControlInstalmentView>,
) : RecyclerView.Adapter<BindAbleViewHolder<BudgetControlInstalmentView>>() {

    override fun getItemCount(): Int = instalments.size

    override fun onBindViewHolder(holder: BindAbleViewHolder<BudgetControlInstalmentView>, position: Int) {
        holder.bind(instalments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<BudgetControlInstalmentView> {
        return ViewHolder(parent.inflate(R.layout.row_budgetcontrol_instalment))
    }

    inner class ViewHolder(view: View) : BindAbleViewHolder<BudgetControlInstalmentView>(view) {

        private val tvDate: TextView by bind(R.id.tv_date)
        private val tvAmount: TextView by bind(R.id.tv_amount)
        private val ivIcon: ImageView by bind(R.id.iv_icon)
        private val tvDaySummary: TextView by bind(R.id.tv_day_summary)

        override fun bind(item: BudgetControlInstalmentView) {
            val instalment = item.instalment
            // The start date is parsed as ISO8601_SIMPLE, then shown as a day with its suffix plus
            // the month.
            tvDate.text = parseFormatToDayWithSuffixAndMonth(
                context,
                instalment.startDate,
                DateFormat.ISO8601_SIMPLE
            )
            tvAmount.text = instalment.amount.formatCurrency(context.localeCompat)
            // The shared circle drawable is tinted with the item's colour string after parsing it.
            ivIcon.setImageDrawable(context.colorFilter(R.drawable.circle_color, item.color.parseColor()))

            // The day count is passed both as the plural selector and as the format argument, so
            // the resource can pick the right form and insert the number.
            val durationPlural = resources.getQuantityString(
                R.plurals.dayPluralKey, instalment.durationInDays,
                instalment.durationInDays
            )

            // The per-day figure is the instalment amount divided by its duration. For example, 70
            // over 7 days gives 10 a day.
            val dailyTotalFormatted = context.getString(
                R.string.somethingDailyKey, instalment.amount.divideBy(instalment.durationInDays)
                    .formatCurrency(context.localeCompat)
            )

            // The summary joins the day-count text and the per-day text through the separator
            // string resource.
            tvDaySummary.text = context.getString(R.string.slashSeparatorKey, durationPlural, dailyTotalFormatted)
        }
    }
}
