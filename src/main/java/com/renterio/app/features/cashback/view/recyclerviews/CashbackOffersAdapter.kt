/*
 * Shows cashback offers as rows with a company icon loaded from a URL, the company name and a
 * rate, and passes the tapped Offer to clickListener. The adapter forwards each position from the
 * fixed list to the inner ViewHolder, whose bind fills the views and sets the click handler.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.model.Offer
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.loadFromUrlCircleCrop

class CashbackOffersAdapter(
    private val offers: List<Offer>, val clickListener: (offer: Offer) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<Offer>>() {

    override fun getItemCount(): Int = offers.size

    override fun onBindViewHolder(holder: BindAbleViewHolder<Offer>, position: Int) {
        holder.bind(offers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<Offer> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_cashback_offer, parent, false)
        return ViewHolder(view)
    }

    /**
     * Inner so that bind can reach the adapter's clickListener.
     */
    inner class ViewHolder(view: View) : BindAbleViewHolder<Offer>(view) {
        private val clContainer: ConstraintLayout by bind(R.id.cl_container)
        private val ivCompanyIcon: ImageView by bind(R.id.iv_company_icon)
        private val tvCompanyName: TextView by bind(R.id.tv_company_name)
        private val tvOfferRate: TextView by bind(R.id.tv_offer_rate)
        override fun bind(item: Offer) {
            ivCompanyIcon.loadFromUrlCircleCrop(item.image)
            tvCompanyName.text = item.displayName
            // Shows only the first rate; when ratesList is null or empty the text becomes null and
            // the TextView is left empty.
            tvOfferRate.text = item.ratesList?.firstOrNull()?.rate
            // The listener is set on cl_container and not on itemView, and it is replaced on each
            // bind so it reports the offer currently shown.
            clContainer.setOnClickListener {
                clickListener.invoke(item)
            }
        }
    }
}
