/*
 * Lists every SortInvestmentsOption value as a menu row in a fixed RecyclerView and passes the
 * tapped option to the constructor's callback. Each row shows an emoji, a title and a subtitle,
 * all read as string resources from the option.
 */
package app.sort

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import com.renterio.ui.menu.PlumMenuRow
import app.resources4.Ids
import app.ui.resources.GroupedViewHolder
import app.ui.util.ViewUtils
import com.renterio.platform.extensions.findViewLazy

class SortOptionsAdapter(val clickListener: (SortInvestmentsOption) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The options are captured once, in enum declaration order, and that order is the row order.
     */
    val options = SortInvestmentsOption.values().toList()

    override fun getItemCount() = options.size

    /**
     * The second parameter is really the view type. It is ignored because there is only one
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view: View = ViewUtils.inflateView(parent, com.renterio.app.R.layout.row_sort_investments_option)
        return SortOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupedViewHolder<SortInvestmentsOption>).bind(options[position])
    }

    /**
     * It is an inner class so it can reach the adapter's clickListener.
     */
    inner class SortOptionViewHolder(view: View) : GroupedViewHolder<SortInvestmentsOption>(view) {
        val optionRow: Lazy<PlumMenuRow> = findViewLazy(Ids.pmr_sort_option)

        override fun bind(item: SortInvestmentsOption) {
            val row = optionRow.value
            // The listener is replaced on each bind, so a recycled row reports its current option.
            row.setOnClickListener { clickListener(item) }

            item.apply {
                row.setMenuLeftEmojiText(row.resources.getString(emoji))
                row.setMenuTitle(row.resources.getString(title))
                row.setMenuSubtitle(row.resources.getString(subtitle))
            }
        }
    }

}
