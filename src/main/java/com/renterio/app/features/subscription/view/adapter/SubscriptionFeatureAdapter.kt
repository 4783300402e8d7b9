/*
 * Shows SubscriptionFeaturesView items as menu rows inflated from row_plumrow. The adapter's
 * tintAttr is copied into each ViewHolder at creation. Every bind calls the item's toPMR with the
 * row's PlumMenuRow and that value, so all rows receive the same tint setting and each item
 * decides its own row content.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.SubscriptionFeaturesView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

internal class SubscriptionFeatureAdapter(
    private val list: List<SubscriptionFeaturesView>,
    val tintAttr: Int
) : RecyclerView.Adapter<BindAbleViewHolder<SubscriptionFeaturesView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * viewType is unused because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.row_plumrow)
        return ViewHolder(view,tintAttr)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<SubscriptionFeaturesView>, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(
        view: View,
        val tintAttr: Int
    ) : BindAbleViewHolder<SubscriptionFeaturesView>(view) {

        /**
         * Looked up through the bind delegate by the id pmr_row in the inflated row.
         */
        private val pmr by bind<PlumMenuRow>(R.id.pmr_row)
        override fun bind(item: SubscriptionFeaturesView) {
            item.toPMR(pmr,tintAttr)
        }
    }
}
