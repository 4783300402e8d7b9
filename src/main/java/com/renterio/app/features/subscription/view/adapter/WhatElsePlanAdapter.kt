/*
 * Shows WhatElsePlanView items as menu rows inflated from row_plumrow. Unlike the feature
 * adapters, it carries no tint value. Each bind passes only the row's PlumMenuRow to the item's
 * toPMR, which decides the row's content.
 */
package com.renterio.app.features.subscription.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.subscription.view.models.WhatElsePlanView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

internal class WhatElsePlanAdapter(
    private val list: List<WhatElsePlanView>
) : RecyclerView.Adapter<BindAbleViewHolder<WhatElsePlanView>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The single layout means viewType is ignored. Returning ViewHolder narrows the declared
     * generic type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatElsePlanAdapter.ViewHolder {
        val view = parent.inflate(R.layout.row_plumrow)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<WhatElsePlanView>, position: Int) {
        // RecyclerView only binds positions below getItemCount, so the lookup stays in range.
        holder.bind(list[position])
    }

    class ViewHolder(
        view: View
    ) : BindAbleViewHolder<WhatElsePlanView>(view) {

        private val pmr by bind<PlumMenuRow>(R.id.pmr_row)

        override fun bind(item: WhatElsePlanView) {
            item.toPMR(pmr)
        }
    }
}
