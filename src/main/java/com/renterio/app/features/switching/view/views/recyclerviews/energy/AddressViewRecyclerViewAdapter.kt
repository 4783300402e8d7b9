/*
 * Lists energy addresses as row_energy_address rows that show each AddressView's address, and
 * reports the tapped AddressView through clickListener. The adapter is typed on
 * BindAbleViewHolder<AddressView>, so onBindViewHolder only calls bind, while onCreateViewHolder
 * builds the concrete AddressViewHolder.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.inflate

class AddressViewRecyclerViewAdapter(
    private val addressViewList: List<AddressView>,
    val clickListener: (AddressView) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<AddressView>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(parent.inflate(R.layout.row_energy_address))
    }

    override fun getItemCount(): Int {
        return addressViewList.size
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<AddressView>, position: Int) {
        val element = addressViewList[position]
        holder.bind(element)
    }

    /**
     * Declared inner so that bind can reach the outer adapter's clickListener. The listener is set
     * on the whole row on every bind, replacing the one left from the row's previous item.
     */
    inner class AddressViewHolder(private val view: View) : BindAbleViewHolder<AddressView>(view) {

        private val addressTextView: TextView by bind(R.id.tv_address)

        override fun bind(item: AddressView) {
            addressTextView.text = item.address
            itemView.setOnClickListener {
                clickListener(item)
            }
        }

    }
}
