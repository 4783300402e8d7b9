/*
 * Shows a list of budget breakdown entries, each with a name, a description, an icon tinted in the
 * entry's colour and a signed amount. The adapter holds one fixed list and does not change it, and
 * each row is filled in only from its Breakdown item.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.model.Breakdown
import com.renterio.app.features.budgetcontrol.model.EntryType
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.parseColor

class BudgetControlBreakdownAdapter(private val breakdowns: List<Breakdown>) :
    RecyclerView.Adapter<BindAbleViewHolder<Breakdown>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<Breakdown> = ViewHolder(parent.inflate(R.layout.row_budgetcontrol_breakdown))

    override fun onBindViewHolder(holder: BindAbleViewHolder<Breakdown>, position: Int) = holder.bind(breakdowns[position])

    override fun getItemCount(): Int = breakdowns.size

    inner class ViewHolder(view: View) : BindAbleViewHolder<Breakdown>(view) {

        private val titleView: TextView by bind(R.id.tv_title)
        private val subtitleView: TextView by bind(R.id.tv_subtitle)
        private val amountView: TextView by bind(R.id.tv_amount)
        private val iconView: ImageView by bind(R.id.iv_icon)

        override fun bind(item: Breakdown) {
            titleView.text = item.name
            subtitleView.text = item.description
            // The entry's colour string is parsed and used to tint a circle drawable, so each
            // entry gets its own coloured dot.
            iconView.setImageDrawable(context.colorFilter(R.drawable.circle_color, item.color.parseColor()))
            // A zero amount is shown without any sign. Any other amount gets a minus prefix for
            // DEBIT and a plus prefix for every other entry type, so a 12.50 debit is shown with a
            // minus sign before the formatted 12.50.
            val amount = if (item.amount.amount == 0.0) {
                item.amount.formatCurrency(context.localeCompat)
            } else {
                val signPrefix = when (item.type) {
                    EntryType.DEBIT -> R.string.minusSignPrefixKey
                    else -> R.string.plusSignPrefixKey
                }
                context.getString(
                    signPrefix,
                    item.amount.formatCurrency(context.localeCompat)
                )
            }
            amountView.text = amount
        }
    }
}
