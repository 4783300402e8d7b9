/*
 * Shows a fixed list of regular expenses as rows, all built from one cell layout, and reports the
 * id of a tapped row through the onItemClicked callback. Each row's colour comes from the item and
 * is used both for the amount text and for the tinted outer circle. The recommendation icon is
 * shown or hidden according to whether the item has a recommendation.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.home.view.model.RegularExpenseView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView

/**
 * The list is only read by index and size, and the adapter exposes no way to swap it, so what is
 * shown is whatever the passed list holds.
 */
class RegularsRecyclerViewAdapter(
        private val list: List<RegularExpenseView>,
        val onItemClicked: (id:String) -> Unit = {}
) : RecyclerView.Adapter<BindAbleViewHolder<RegularExpenseView>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<RegularExpenseView> {
        // getItemViewType is not overridden, so every position gets the same layout and holder
        // type.
        return CellViewHolder(parent.inflate(R.layout.cell_regular_expense))
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<RegularExpenseView>, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class CellViewHolder(view: View) : BindAbleViewHolder<RegularExpenseView>(view) {
        /**
         * Each view is looked up by id through the bind delegate on this holder's item view.
         */
        private val outerCircleView by bind<ImageView>(R.id.iv_outer_circle)
        private val emojiView by bind<EmojiTextView>(R.id.etv_emoji)
        private val titleTextView by bind<TextView>(R.id.tv_title)
        private val amountTextView by bind<TextView>(R.id.tv_amount)
        private val dateTextView by bind<TextView>(R.id.tv_date)
        private val recommendationPlumEmojiImageView by bind<PlumEmojiImageView>(R.id.peiv_recommendation)

        override fun bind(item: RegularExpenseView) {
            val hasRecommendation = item.hasRecommendation()
            // One colour drives both the amount text and the circle tint, so the two always match
            // for a given item.
            val outerCircleColor = item.getOuterCircleColor(context)
            amountTextView.setTextColor(outerCircleColor)
            outerCircleView.background = context.colorFilter(R.drawable.circle_icon_background_brand_light_line, outerCircleColor)

            // Both branches set visibility because holders are recycled: a holder that last showed
            // a recommendation would otherwise keep the icon for an item without one.
            if (hasRecommendation) {
                recommendationPlumEmojiImageView.visible()
            } else {
                recommendationPlumEmojiImageView.visibility = View.GONE
            }

            emojiView.text = item.emoji
            titleTextView.text = item.title
            amountTextView.text = item.amount.formatCurrency(amountTextView.getLocaleCompat())
            dateTextView.text = item.shortDate
            // The listener is set again on every bind so a recycled row reports the id of the item
            // it now shows, not a previous one.
            itemView.setOnClickListener { onItemClicked(item.id) }

        }
    }
}
