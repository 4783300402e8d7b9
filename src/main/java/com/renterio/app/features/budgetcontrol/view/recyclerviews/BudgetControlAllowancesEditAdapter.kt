/*
 * Displays one editable weekly allowance per row, each row with plus and minus buttons, a date
 * range, a tint colour, the amount and its daily share. Button clicks do not change amounts here:
 * they pass that row's item to the caller's positiveItemClick or negativeItemClick. The adapter
 * keeps the caller's list by reference, so setMinusesEnabled and setPlusesEnabled change the flags
 * on the caller's own items and then redraw every row.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.view.model.WeeklyAllowanceEditView
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.views.PlumSplitView

/**
 * Lower bound passed to isMinusSignEnabled when a row is bound; topPercent below is the matching
 * upper bound passed to isPlusSignEnabled.
 */
private const val bottomPercent = 0
private const val topPercent = 100

internal class BudgetControlAllowancesEditAdapter(
    private val editViews: List<WeeklyAllowanceEditView>,
    private val positiveItemClick: (WeeklyAllowanceEditView) -> Unit,
    private val negativeItemClick: (WeeklyAllowanceEditView) -> Unit
) :
    RecyclerView.Adapter<BindAbleViewHolder<WeeklyAllowanceEditView>>() {

    override fun getItemCount(): Int = editViews.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<WeeklyAllowanceEditView> =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_split, parent, false)
        )

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<WeeklyAllowanceEditView>,
        position: Int
    ) = holder.bind(editViews[position])

    /**
     * Writes the flag into every item rather than a single row, then calls notifyDataSetChanged so
     * all visible rows bind again from the updated items.
     */
    fun setMinusesEnabled(enabled: Boolean) {
        editViews.forEach { view -> view.minusEnabled = enabled }
        notifyDataSetChanged()
    }

    fun setPlusesEnabled(enabled: Boolean) {
        editViews.forEach { view -> view.plusEnabled = enabled }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : BindAbleViewHolder<WeeklyAllowanceEditView>(view) {

        private val splitView: PlumSplitView by bind(R.id.item_row)

        /**
         * All row content is set on every call because RecyclerView reuses holders, so nothing
         * from an earlier item may be left on the view.
         */
        override fun bind(item: WeeklyAllowanceEditView) {
            splitView.setPlumSplitTitle(
                splitView.context.getString(
                    R.string.maximiser_somethingToSomethingKey,
                    item.startDate,
                    item.endDate
                )
            )
            splitView.setPlumSplitSubtitleVisibility(false)
            splitView.setPlumSplitEmoji(item.emoji)

            // The item's colour string becomes a theme attribute through PocketColorEnum, and that
            // attribute becomes the actual colour for the current theme.
            val backgroundColorAttr = PocketColorEnum.getFromString(item.colour).colorAttr
            splitView.setPlumsplitBackgroundTint(splitView.context.getThemedColor(backgroundColorAttr))

            // A new listener is attached on each bind so that it captures this row's item; a
            // recycled holder then reports the item it now shows, not an earlier one.
            splitView.setPlumSplitButtonListener(object : PlumSplitView.PlumSplitButtonListener {
                override fun onPlusClicked() = positiveItemClick(item)
                override fun onMinusClicked() = negativeItemClick(item)
            })
            splitView.setPlumSplitPlusSignEnabled(item.isPlusSignEnabled(topPercent))
            splitView.setPlumSplitMinusSignEnabled(item.isMinusSignEnabled(bottomPercent))

            splitView.setPlumSplitHighlight(item.amount.formatCurrency(splitView.localeCompat))

            // The daily share is the amount divided by durationInDays, so 70 over 7 days is shown
            // as a maximum of 10 a day.
            val dailyMax = item.amount.divideBy(item.durationInDays).formatCurrency(splitView.context.localeCompat)
            val bottomText = splitView.context.getString(R.string.maximiser_somethingDailyMaxKey, dailyMax)
            splitView.setPlumSplitBottomLabel(bottomText)

        }
    }
}
