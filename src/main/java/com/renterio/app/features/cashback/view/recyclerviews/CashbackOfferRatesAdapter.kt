/*
 * Lists cashback offer rates, one row per Rates item, showing its name, the rate formatted into a
 * string resource, and a days-left line only when the rate has an expiry. Binding resets the
 * expiry view before deciding whether to show it, so recycled rows stay correct.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.model.Rates
import com.renterio.ui.utils.daysUntil
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.visible

class CashbackOfferRatesAdapter(private val highlights: List<Rates>) : RecyclerView.Adapter<CashbackOfferRatesAdapter.OfferWhatElseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferWhatElseViewHolder {
        return OfferWhatElseViewHolder(parent.inflate(R.layout.row_offer_details_rate))
    }

    override fun onBindViewHolder(holder: OfferWhatElseViewHolder, position: Int) {
        holder.bindItem(highlights[position])
    }

    override fun getItemCount(): Int = highlights.size

    class OfferWhatElseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName: TextView by bind(R.id.tv_name)
        private val tvRate: TextView by bind(R.id.tv_rate)
        private val tvExpiresAt: TextView by bind(R.id.tv_expires_at)

        fun bindItem(item: Rates) {
            tvName.text = item.name
            tvRate.text = tvRate.context.getString(R.string.somethingCashbackKey, item.rate)
            // Null when expiresAt is null; otherwise daysUntil gives the count used for the plural
            // text.
            val daysLeft = item.expiresAt?.daysUntil()
            // Cleared and hidden first, because a recycled row may carry the expiry of the
            // previous rate; without this a rate with no expiry would show stale text.
            tvExpiresAt.text = null
            tvExpiresAt.visibility = View.GONE
            daysLeft?.let {
                // The count picks the plural form and is also the format argument: 3 selects the
                // quantity form for 3 and fills in 3.
                tvExpiresAt.text = tvExpiresAt.resources.getQuantityString(R.plurals.daysLeftKey, it, it)
                tvExpiresAt.visible()
            }
        }
    }
}
