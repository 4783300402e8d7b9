/*
 * Lists energy suppliers as row_plumrow menu rows, each showing the supplier's logo and name, and
 * passes the tapped EnergySupplier to clickListener. The supplier list is fixed at construction
 * and read by position.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.ui.menu.PlumMenuRow

class EnergySupplierListRecyclerViewAdapter(
    private val supplierList: List<EnergySupplier>,
    private val clickListener: (EnergySupplier) -> Unit
) : RecyclerView.Adapter<EnergySupplierListRecyclerViewAdapter.SupplierHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false)
        return SupplierHolder(view)
    }

    override fun onBindViewHolder(holder: SupplierHolder, position: Int) {
        showEnergySupplier(holder, supplierList[position])
    }

    /**
     * Fills the row's PlumMenuRow. The icon is set from supplier.logo by URL, with
     * circle_icon_brain given as the fallback. The click listener is reset on each bind, so a
     * recycled row reports the supplier it currently shows.
     */
    private fun showEnergySupplier(
        holder: SupplierHolder,
        supplier: EnergySupplier
    ) {
        with(holder.supplierRow) {
            setIconDensitySpecificFromUrl(supplier.logo, fallback = R.drawable.circle_icon_brain)
            setMenuTitle(supplier.name)
            setOnClickListener { clickListener(supplier) }
        }
    }

    override fun getItemCount(): Int {
        return supplierList.size
    }

    class SupplierHolder(view: View) : RecyclerView.ViewHolder(view) {
        val supplierRow: PlumMenuRow by bind(R.id.pmr_row)
    }
}
