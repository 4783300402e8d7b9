/*
 * Shows a fixed list of tariff feature strings, one PlumListElementView row each. Item count and
 * bound text come straight from the list passed at construction, and there is no diffing, so
 * changing the shown features needs a new adapter or a manual notify call.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.ui.utils.inflate
import com.renterio.ui.views.PlumListElementView

class TariffFeaturesRecyclerViewAdapter(
    private val tariffFeaturesList: List<String>
) : RecyclerView.Adapter<TariffFeaturesRecyclerViewAdapter.TariffFeaturesViewHolder>() {

    class TariffFeaturesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val plumListElementView: PlumListElementView by bind(R.id.plev_row)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffFeaturesViewHolder {
        return TariffFeaturesViewHolder(parent.inflate(R.layout.row_plum_list_element))
    }

    override fun onBindViewHolder(holder: TariffFeaturesViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so the index is in range.
        showEnergySupplier(holder, tariffFeaturesList[position])
    }

    private fun showEnergySupplier(
        holder: TariffFeaturesViewHolder,
        feature: String
    ) {
        holder.plumListElementView.setPlumListElementText(feature)
    }

    override fun getItemCount(): Int {
        return tariffFeaturesList.size
    }
}
