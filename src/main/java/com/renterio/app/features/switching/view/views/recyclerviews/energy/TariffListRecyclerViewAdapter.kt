/*
 * Shows tariffs as tappable menu rows and passes the tapped tariff to the tariff callback. The
 * list and callback are fixed at construction. onCreateViewHolder gives each TariffListHolder the
 * callback, and onBindViewHolder binds the item at that position.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class TariffListRecyclerViewAdapter(
    private val tariffList: List<AboutYourHomeView.TariffView>,
    private val tariff: (AboutYourHomeView.TariffView?) -> Unit,
) : RecyclerView.Adapter<BindAbleViewHolder<AboutYourHomeView.TariffView>>() {

    /**
     * The callback type allows null, but this holder only ever passes the bound, non-null item.
     */
    inner class TariffListHolder(
        private val view: View,
        val tariffSelected: (AboutYourHomeView.TariffView?) -> Unit,
    ) : BindAbleViewHolder<AboutYourHomeView.TariffView>(view) {

        private val rowTitle: PlumMenuRow by bind(R.id.pmr_row)

        override fun bind(item: AboutYourHomeView.TariffView) {
            rowTitle.setMenuTitle(item.tariffName)
            rowTitle.setMenuBottomDividerView(true)
            rowTitle.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)

            // Set on every bind, replacing the previous listener, so a recycled row reports the
            // tariff it now shows rather than an earlier one.
            view.setOnClickListener {
                tariffSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<AboutYourHomeView.TariffView> {
        return TariffListHolder(
            parent.inflate(R.layout.row_plumrow), tariff
        )
    }

    /**
     * Read from the fixed list, so positions passed to onBindViewHolder index it safely.
     */
    override fun getItemCount(): Int = tariffList.size

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<AboutYourHomeView.TariffView>,
        position: Int
    ) {
        holder.bind(tariffList[position])
    }
}
