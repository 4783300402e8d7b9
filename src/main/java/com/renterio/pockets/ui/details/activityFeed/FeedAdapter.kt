/*
 * Renders a paged activity feed that mixes pocket entries and separator titles. Paging supplies
 * FeedItem2 values; getItemViewType maps each one to a layout id, onCreateViewHolder inflates the
 * matching row, and onBindViewHolder hands the item to that row's holder. DIFF_CALLBACK lets the
 * paging adapter tell moved items from changed ones. Clicks reach the onItemClicked lambda only
 * from pocket rows that show view more.
 */
package com.renterio.pockets.ui.details.activityFeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import androidx.paging.PagingDataAdapter
import app.resources.LocaleUtils
import app.binding3.RowSavingBinding
import app.pockets.nav.LayoutIds
import ui.row.TitleRowBinding
import app.ui.resources.GroupedViewHolder
import app.ui.util.gone
import com.renterio.ui.utils.getThemedColor
import app.ui.util.resolveDataValue
import com.renterio.ui.utils.resources
import app.ui.util.show
import com.renterio.ui.utils.getColorWithAlpha

/**
 * onItemClicked defaults to a no-op, so rows still render when no handler is passed.
 */
class FeedAdapter(
    private val onItemClicked: (FeedItem2.PocketFeedItem) -> Unit = {}
) : PagingDataAdapter<FeedItem2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedItem2>() {
            // Separators match by title and pocket items by id; a separator and a pocket item are
            // never the same item.
            override fun areItemsTheSame(oldItem: FeedItem2, newItem: FeedItem2): Boolean {
                return when {
                    oldItem is FeedItem2.SeparatorItem && newItem is FeedItem2.SeparatorItem ->
                        oldItem.title == newItem.title
                    oldItem is FeedItem2.PocketFeedItem && newItem is FeedItem2.PocketFeedItem ->
                        oldItem.id == newItem.id
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: FeedItem2, newItem: FeedItem2): Boolean {
                // Relies on FeedItem2's equals; when it reports a difference, the row is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item from getItem falls to the else branch and throws.
        return when (val item = getItem(position)) {
            is FeedItem2.PocketFeedItem -> LayoutIds.row_saving
            is FeedItem2.SeparatorItem -> RowTitleResources.rowTitle
            else -> throw UnsupportedOperationException("Unknown View Type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items return early, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (item) {
            is FeedItem2.PocketFeedItem -> (holder as ActionRowViewHolder).bind(item)
            is FeedItem2.SeparatorItem -> (holder as TextRowViewHolder).bind(item.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than row_saving gets a title row, so these two branches must stay in
        // step with getItemViewType.
        return if (viewType == LayoutIds.row_saving) {
            val binding = RowSavingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ActionRowViewHolder(binding, onItemClicked)
        } else {
            val binding = TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TextRowViewHolder(binding)
        }
    }

    inner class ActionRowViewHolder(
        private val binding: RowSavingBinding,
        val onItemClicked: (FeedItem2.PocketFeedItem) -> Unit
    ) : GroupedViewHolder<FeedItem2.PocketFeedItem>(binding.root) {

        override fun bind(item: FeedItem2.PocketFeedItem) {
            val context = binding.context
            binding.savingsTitle.text = item.title.resolve(context)

            val locale = LocaleUtils.currentLocale(resources)
            val sign = context.getString(item.savingAmountSign)
            val amount = item.savingAmount?.formatCurrency(LocaleUtils.currentLocale(resources)) ?: ""

            // A null savingAmount leaves only the sign; for example, sign "+" with amount "10.00"
            // shows "+10.00".
            binding.savingsAmount.text = String.format(locale, "%s%s", sign, amount)
            binding.savingsAmount.setTextColor(
                context.getThemedColor(item.savingAmountTextColor)
            )

            // subTitle is a string resource whose argument is the formatted subTitleIsoDate.
            binding.savingsSubtitle.text = context.getString(item.subTitle, FeedItem2.PocketFeedItem.formatTimestamp(item.subTitleIsoDate))

            binding.savingsIcon.setImageViewDrawableRes(item.savingIconDrawable)
            // Only successful items get a background tinted with pocketColor at 20% alpha.
            if (!item.isStatusSuccessful) {
                binding.savingsIcon.setBackgroundDrawable(item.savingIconBackgroundDrawable)
            } else {
                binding.savingsIcon.setBackgroundDrawable(
                    item.savingIconBackgroundDrawable,
                    context.resolveDataValue(item.pocketColor).getColorWithAlpha(0.2f)
                )
            }

            // The same savingIconTintColor value goes to an attribute-based setter when successful
            // and to a direct-colour setter otherwise.
            if (item.isStatusSuccessful) {
                binding.savingsIcon.setImageViewTintColorAttr(item.savingIconTintColor)
            } else {
                binding.savingsIcon.setImageViewTintColor(item.savingIconTintColor)
            }

            if (item.isViewMoreVisible) {
                binding.root.setOnClickListener { onItemClicked(item) }
                binding.viewMore.show()
            } else {
                // The listener is cleared because holders are recycled; otherwise a row without
                // view more could keep an earlier item's click handler.
                binding.root.setOnClickListener(null)
                binding.viewMore.gone()
            }
        }
    }

    // Binds a separator's title string as plain text.
    inner class TextRowViewHolder(private val binding: TitleRowBinding) :
        GroupedViewHolder<String>(binding.root) {

        override fun bind(item: String) {
            binding.tvText.text = item
        }
    }
}
