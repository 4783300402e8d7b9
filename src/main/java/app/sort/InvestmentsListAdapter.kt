/*
 * Shows investments as a grouped, paged list in which header rows and investment rows share one
 * sealed ListItem type. The constructor hands the base adapter a diff callback, the row layout and
 * the header layout. isHeader marks Header items, and the two factory methods supply the holder
 * for each kind. Each holder finds its views lazily and casts the item to the subtype it expects
 * before binding.
 */
package app.sort

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.views.PlumEmojiImageView
import app.resources4.Ids
import app.ui.resources.AbstractGroupedPagedAdapter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.ViewIdResources

/**
 * Every type parameter is ListItem, so headers and rows go through the same diff callback. The row
 * layout is passed before the header layout.
 */
class InvestmentsListAdapter :
    AbstractGroupedPagedAdapter<InvestmentsListAdapter.ListItem, InvestmentsListAdapter.ListItem, InvestmentsListAdapter.ListItem,
        GroupedViewHolder<InvestmentsListAdapter.ListItem>, GroupedViewHolder<InvestmentsListAdapter.ListItem>>(ItemDiffCallback(), com.renterio.app.R.layout.investment_row_item,
        com.renterio.app.R.layout.row_header_item) {
    override fun createHeaderViewHolder(view: View): GroupedViewHolder<ListItem> {
        return HeaderViewHolder(view);
    }

    override fun createItemViewHolder(view: View): GroupedViewHolder<ListItem> {
        return RowViewHolder(view);
    }

    /**
     * Returns false for null and for every Row, so only Header instances count as headers.
     */
    override fun isHeader(item: ListItem?): Boolean {
        return item is ListItem.Header;
    }

    /**
     * The Lazy views are looked up on their first access, which happens in the first bind call.
     */
    class HeaderViewHolder(view: View) : GroupedViewHolder<ListItem>(view) {
        val titleView: Lazy<TextView> = findViewLazy(ViewIdResources.tv_title)
        val valueView: Lazy<TextView> = findViewLazy(ViewIdResources.tv_value)

        override fun bind(item: ListItem) {
            // The cast throws ClassCastException if a Row is bound here, so this holder relies on
            // only Header items being routed to it.
            item as ListItem.Header
            titleView.value.text = item.title
            valueView.value.text = item.value
        }

    }

    /**
     * Binds one investment row: an icon loaded from a link, two text pairs on the left and right,
     * and an optional click handler on the whole row.
     */
    class RowViewHolder(view: View) : GroupedViewHolder<ListItem>(view) {
        val rowLayout: Lazy<ConstraintLayout> = findViewLazy(Ids.cl_row)
        val iconView: Lazy<PlumEmojiImageView> = findViewLazy(Ids.pei_icon)
        val leftTitleView: Lazy<TextView> = findViewLazy(Ids.tv_left_title);
        val leftSubtitleView: Lazy<TextView> = findViewLazy(Ids.tv_left_subtitle);
        val rightTitleView: Lazy<TextView> = findViewLazy(Ids.tv_right_title);
        val rightSubtitleView: Lazy<TextView> = findViewLazy(Ids.tv_right_subtitle);

        override fun bind(item: ListItem) {
            // As in the header holder, the cast fails if a Header reaches this holder.
            item as ListItem.Row;
            iconView.value.setIconImageFromUrl(item.imageLink)
            leftTitleView.value.text = item.title;
            leftSubtitleView.value.text = item.subtitle;
            rightTitleView.value.text = item.rightTitle;
            rightSubtitleView.value.text = item.rightSubtitle;
            // The listener is set on every bind, even when it is null. A recycled row therefore
            // never keeps the click handler of the item it showed before.
            rowLayout.value.setOnClickListener(
                item.onClickListener
            );
        }

    }

    sealed class ListItem {
        data class Header(val title: CharSequence, val value: CharSequence) : ListItem()
        /**
         * onClickListener has a default value but comes before required parameters. To leave it
         * out, callers must pass rightTitle and rightSubtitle by name.
         */
        data class Row(
            val imageLink: String,
            val title: String,
            val subtitle: String,
            val onClickListener: View.OnClickListener? = null,
            val rightTitle: CharSequence,
            val rightSubtitle: CharSequence,
        ) : ListItem()
    }

    // Items are matched by identity, their contents by equality
    class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Because items are matched by identity, an equal but newly built item counts as a
         * different item. For the same instance, areContentsTheSame is always true.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem):
                Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem):
                Boolean {
            return oldItem == newItem
        }
    }
}
