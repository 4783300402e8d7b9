/*
 * Renders each SubscriptionView in a fixed list as a card inflated from row_subscription_card,
 * with a single row type. The holder gets its PlumSubscriptionCardView through the bind delegate.
 * On every bind it passes that card to the item's populatePlumSubscriptionCard under the parameter
 * name card, leaving all card content to the item.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumSubscriptionCardView
import com.renterio.ui.utils.inflate

internal class SubscriptionCardsAdapter(
    private val list: List<SubscriptionView>
) : RecyclerView.Adapter<BindAbleViewHolder<SubscriptionView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.row_subscription_card)
        return ViewHolder(view)
    }

    /**
     * position is below getItemCount, so indexing list holds while the list stays as given.
     */
    override fun onBindViewHolder(holder: BindAbleViewHolder<SubscriptionView>, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(
        view: View
    ) : BindAbleViewHolder<SubscriptionView>(view) {

        private val pscv by bind<PlumSubscriptionCardView>(R.id.pscv)

        override fun bind(item: SubscriptionView) {
            item.populatePlumSubscriptionCard(
                card = pscv
            )
        }
    }
}
