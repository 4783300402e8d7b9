/*
 * Shows a fixed list of fund-sorting choices as rows and passes the tapped choice to the caller's
 * callback. Each holder fills a PlumMenuRow with the option's emoji, title and subtitle string
 * resources.
 */
package com.renterio.app.features.investments.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.investments.view.model.SortFundsOptionView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class SortFundsAdapter(private val clickListener: (SortFundsOptionView) -> Unit) : RecyclerView.Adapter<BindAbleViewHolder<SortFundsOptionView>>() {

    /**
     * Built once when the adapter is created. getItemCount and onBindViewHolder both read this
     * same list, so each position maps to exactly one entry.
     */
    private val sortingOptions: List<SortFundsOptionView> =
        SortFundsOptionView.toSortingList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<SortFundsOptionView> {
        return FundSortingViewHolder(parent.inflate(R.layout.row_sort_funds_option))
    }

    override fun getItemCount(): Int = sortingOptions.size

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<SortFundsOptionView>,
        position: Int
    ) {
        holder.bind(sortingOptions[position])
    }

    inner class FundSortingViewHolder(val view: View) :
        BindAbleViewHolder<SortFundsOptionView>(view) {

        private val plumMenuRow: PlumMenuRow by bind(R.id.pmr_sort_option)

        override fun bind(item: SortFundsOptionView) {

            // The listener is replaced on every bind, so a recycled row reports the option it
            // shows now, not the one it showed before.
            plumMenuRow.setOnClickListener {
                clickListener.invoke(item)
            }

            plumMenuRow.setMenuLeftEmojiText(plumMenuRow.resources.getString(item.emoji))
            plumMenuRow.setMenuTitle(plumMenuRow.resources.getString(item.title))
            plumMenuRow.setMenuSubtitle(plumMenuRow.resources.getString(item.subtitle))
        }
    }
}
