/*
 * Shows SubscriptionTickAbleFeatureView items as menu rows and reports taps back through the
 * clickListener given to the adapter. Each bind first lets the item fill the PlumMenuRow through
 * toPMR, then sets a click listener that calls clickListener with that item. ViewHolder is an
 * inner class so it can reach the adapter's clickListener without it being passed in.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeatureView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

internal class SubscriptionTickAbleFeatureAdapter(
    private val list: List<SubscriptionTickAbleFeatureView>,
    val clickListener : (SubscriptionTickAbleFeatureView) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<SubscriptionTickAbleFeatureView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.row_plumrow)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<SubscriptionTickAbleFeatureView>, position: Int) {
        holder.bind(list[position])
    }

    /**
     * inner ties each holder to this adapter instance, so taps go to the listener this adapter was
     * built with.
     */
    inner class ViewHolder(
        view: View
    ) : BindAbleViewHolder<SubscriptionTickAbleFeatureView>(view) {

        private val pmr by bind<PlumMenuRow>(R.id.pmr_row)

        override fun bind(item: SubscriptionTickAbleFeatureView) {
            item.toPMR(
                pmr
            )
            // Set on every bind, which replaces the previous listener, so a recycled row reports
            // the item now bound to it rather than the one it showed before.
            pmr.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    clickListener(item)
                }
            })
        }
    }
}
