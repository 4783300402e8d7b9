/*
 * Lists regular expenses as tappable menu rows. Each row shows the category emoji, the title, a
 * frequency subtitle and a right-hand link label tinted from the theme. onCreateViewHolder
 * inflates one row layout per holder, and RowViewHolder.bind fills its PlumMenuRow from the item
 * at that position. Taps go to onItemClicked, which does nothing unless a callback is given.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpenseView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.inflate

class BudgetControlRegularsAdapter(
    private val list: List<BudgetControlRegularExpenseView>,
    private val onItemClicked: (BudgetControlRegularExpenseView) -> Unit = {}
) : RecyclerView.Adapter<BindAbleViewHolder<BudgetControlRegularExpenseView>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindAbleViewHolder<BudgetControlRegularExpenseView> {
        val view = parent.inflate(R.layout.row_regular_expense)
        return RowViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: BindAbleViewHolder<BudgetControlRegularExpenseView>,
        position: Int
    ) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size

    inner class RowViewHolder(view: View) : BindAbleViewHolder<BudgetControlRegularExpenseView>(view) {

        private val pmrRegular: PlumMenuRow by bind(R.id.pmr_regular)

        override fun bind(item: BudgetControlRegularExpenseView) {
            pmrRegular.apply {
                setMenuLeftEmojiText(item.category.emoji)
                setMenuTitle(item.title)
                setRightEditTitle(context.getString(R.string.maximiser_linkKey))
                // The colour comes from a theme attribute, so it follows whichever theme the row's
                // context uses.
                setMenuRightTextColor(context.getThemedColor(R.attr.proFeatureTintColour))
                // The item builds its own frequency text and needs the context to read strings.
                setMenuSubtitle(item.getTextForFrequency(context))
                // The listener is set again on every bind, so a recycled row reports the item it
                // now shows and not an earlier one.
                setOnClickListener { onItemClicked(item) }
            }
        }
    }
}
