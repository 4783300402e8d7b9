/*
 * Lists upcoming weekly allowance changes. Each row shows the start date, the length in days with
 * the daily share of the new amount, and the new amount next to the old amount struck through. The
 * adapter holds one fixed list, and each row is filled in only from its
 * BudgetControlInstalmentChanges item.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentChanges
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.parseFormatToDayWithSuffixAndMonth
import com.renterio.ui.utils.resources

internal class BudgetControlFutureWeeklyAllowanceAdapter(
    private val instalments: List<BudgetControlInstalmentChanges>
)
    :
    RecyclerView.Adapter<BindAbleViewHolder<BudgetControlInstalmentChanges>>() {

    override fun getItemCount(): Int = instalments.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<BudgetControlInstalmentChanges>  = ViewHolder(parent.inflate(R.layout.row_budgetcontrol_future_instalment))

    override fun onBindViewHolder(holder: BindAbleViewHolder<BudgetControlInstalmentChanges>, position: Int) = holder.bind(instalments[position])

    inner class ViewHolder(view: View) : BindAbleViewHolder<BudgetControlInstalmentChanges>(view) {


        private val dateView: TextView by bind(R.id.tv_date)
        private val newAmountView: TextView by bind(R.id.tv_new_amount)
        private val oldAmountView: TextView by bind(R.id.tv_old_amount)
        private val daySummaryView: TextView by bind(R.id.tv_day_summary)
        override fun bind(instalment: BudgetControlInstalmentChanges) {
            // The start date has to be in the ISO8601_SIMPLE format to be parsed and shown as a
            // day with its suffix and a month.
            dateView.text = parseFormatToDayWithSuffixAndMonth(
                context,
                instalment.startDate,
                DateFormat.ISO8601_SIMPLE
            )

            // durationInDays is passed twice: once as the quantity that picks the plural form, and
            // once as the number put into the text.
            val durationText = resources.getQuantityString(R.plurals.dayPluralKey, instalment.durationInDays, instalment.durationInDays)
            // The daily value is newAmount divided by durationInDays, so a new amount of 35 over 7
            // days is shown as 5 a day.
            val dayValueText = context.getString(
                R.string.maximiser_somethingDailyMaxKey,
                instalment.newAmount.divideBy(instalment.durationInDays).formatCurrency(context.localeCompat)
            )

            // The day count and the daily value are joined into one summary using the slash
            // separator string.
            daySummaryView.text = context.getString(R.string.slashSeparatorKey, durationText, dayValueText)

            newAmountView.text = instalment.newAmount.formatCurrency(newAmountView.context.localeCompat)
            // The strike-through flag is added with or, so the view's other paint flags are kept,
            // and setting it again on a reused view has no further effect.
            oldAmountView.paintFlags = oldAmountView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldAmountView.text = instalment.oldAmount.formatCurrency(oldAmountView.context.localeCompat)
        }
    }
}
