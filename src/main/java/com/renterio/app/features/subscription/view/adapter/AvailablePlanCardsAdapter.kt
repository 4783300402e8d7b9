/*
 * Renders each AvailablePlanView in a fixed list as a card inflated from row_subscription_card,
 * with a single row type. Creation does nothing item-specific. All filling happens at bind time,
 * when the holder passes its PlumSubscriptionCardView to the item's populatePlumSubscriptionCard.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.AvailablePlanView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumSubscriptionCardView
import com.renterio.ui.utils.inflate

internal class AvailablePlanCardsAdapter(
    private val list: List<AvailablePlanView>
) : RecyclerView.Adapter<BindAbleViewHolder<AvailablePlanView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.row_subscription_card)
        return ViewHolder(view)
    }

    /**
     * RecyclerView passes only positions below getItemCount, so list[position] stays in range
     * while the list is unchanged.
     */
    override fun onBindViewHolder(holder: BindAbleViewHolder<AvailablePlanView>, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(
        view: View
    ) : BindAbleViewHolder<AvailablePlanView>(view) {

        /**
         * The card view with id pscv inside the inflated row, resolved through the bind delegate.
         */
        private val pscv by bind<PlumSubscriptionCardView>(R.id.pscv)

        override fun bind(item: AvailablePlanView) {
            item.populatePlumSubscriptionCard(
                pscv = pscv
            )
        }
    }
}
