/*
 * Lists the extra facts of a cashback offer, each with a tick or a cross icon and its text. The
 * adapter maps positions in the given list to bindItem, which picks the icon from the item's
 * isPositive flag.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.model.ExtraInfo
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.inflate

class CashbackOfferWhatElseAdapter(private val highlights: List<ExtraInfo>) : RecyclerView.Adapter<CashbackOfferWhatElseAdapter.CashbackOfferWhatElseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackOfferWhatElseViewHolder {
        return CashbackOfferWhatElseViewHolder(parent.inflate(R.layout.row_offer_details_what_else))
    }

    override fun onBindViewHolder(holder: CashbackOfferWhatElseViewHolder, position: Int) {
        holder.bindItem(highlights[position])
    }

    override fun getItemCount(): Int = highlights.size

    class CashbackOfferWhatElseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivHighlight: ImageView by bind(R.id.iv_highlight)
        private val tvHighlight: TextView by bind(R.id.tv_highlight)

        fun bindItem(item: ExtraInfo) {
            // Both branches set the image, so a recycled row never keeps the icon of an earlier
            // item: positive facts get ic_tick tinted with success_dark and others get ic_cross
            // tinted with danger_dark, both built through colorFilter.
            with(ivHighlight) {
                if (item.isPositive) {
                    setImageDrawable(context.colorFilter(R.drawable.ic_tick, context.getColorCompat(R.color.success_dark)))
                } else {
                    setImageDrawable(context.colorFilter(R.drawable.ic_cross, context.getColorCompat(R.color.danger_dark)))
                }
            }
            tvHighlight.text = item.text
        }
    }
}
