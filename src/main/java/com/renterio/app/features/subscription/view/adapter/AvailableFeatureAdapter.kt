/*
 * Shows a fixed list of FeaturePlanView items as rows inflated from row_plumrow, one row per item.
 * The adapter hands its tintAttr value to every ViewHolder it creates. On each bind the holder
 * passes the item's row PlumMenuRow and that same value to the item's toPMR, so all rows share one
 * tint setting.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.FeaturePlanView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

internal class AvailableFeatureAdapter(
    private val list: List<FeaturePlanView>,
    val tintAttr: Int
) : RecyclerView.Adapter<BindAbleViewHolder<FeaturePlanView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * viewType is ignored because every row uses the same layout. The narrower return type still
     * satisfies the generic override.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableFeatureAdapter.ViewHolder {
        val view = parent.inflate(R.layout.row_plumrow)
        return ViewHolder(view,tintAttr)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<FeaturePlanView>, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(
        view: View,
        val tintAttr: Int
    ) : BindAbleViewHolder<FeaturePlanView>(view) {

        /**
         * Resolved through the bind delegate from the view with id pmr_row inside the inflated
         * row.
         */
        private val pmr by bind<PlumMenuRow>(R.id.pmr_row)
        override fun bind(item: FeaturePlanView) {
            item.toPMR(
                pmr,
                tintAttr
            )
        }
    }
}
