/*
 * Shows a fixed list of regular expenses as menu rows with an emoji, a title, a locale-formatted
 * amount and a frequency subtitle. The list is given at construction, and nothing here replaces
 * it. Tapping a row passes only the expense id to onItemClicked.
 */
package com.renterio.app.features.regulars.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.inflate

class RegularsRecyclerViewAdapter(
    private val list: List<RegularExpenseView>,
    val onItemClicked: (String) -> Unit = {}
) : RecyclerView.Adapter<BindAbleViewHolder<RegularExpenseView>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<RegularExpenseView> {
        return RowViewHolder(parent.inflate(R.layout.row_regular_expense))
    }

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<RegularExpenseView>,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RowViewHolder(
        view: View
    ) : BindAbleViewHolder<RegularExpenseView>(view) {
        private val pmrRegular by bind<PlumMenuRow>(R.id.pmr_regular)

        override fun bind(item: RegularExpenseView) {
            pmrRegular.setMenuLeftEmojiText(item.emoji)
            pmrRegular.setMenuTitle(item.title)
            // The amount is formatted with the row's locale, so the same value can look different
            // from one device locale to another.
            pmrRegular.setRightEditTitle(item.amount.formatCurrency(pmrRegular.localeCompat))
            pmrRegular.setMenuSubtitle(item.getTextForFrequency(pmrRegular.context))
            // Set again on every bind so a recycled row reports the id of the item it currently
            // shows.
            pmrRegular.setOnClickListener { onItemClicked(item.id) }
        }
    }

}
