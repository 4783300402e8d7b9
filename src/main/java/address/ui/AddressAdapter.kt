/*
 * Shows a fixed list of address results in a RecyclerView, one row per entry with the street on
 * the first line and the county on the second, and passes a tapped row's item to the click
 * callback. Rows are inflated from the address layout, and the holder's views are filled in again
 * on every bind.
 */
package address.ui

import address.R
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.address.models.AddressResult
import com.renterio.platform.extensions.findViewLazy
import app.ui.util.inflate

class AddressAdapter(
    val addressResult: List<AddressResult>,
    val clickListener: (AddressResult) -> Unit,
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    override fun getItemCount() = addressResult.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = addressResult[position]
        holder.line1TextView.value.text = item.streetName()
        holder.line2TextView.value.text = item.countyName()
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // reports the item it now shows.
        holder.containerView.value.setOnClickListener {
            clickListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = parent.inflate(R.layout.row_address)
        return AddressViewHolder(view)
    }

    class AddressViewHolder(
        addressView: View,
    ) : RecyclerView.ViewHolder(addressView) {

        /**
         * Each view is found only when its value is first read, and the holder keeps it after
         * that.
         */
        val containerView: Lazy<LinearLayout> = findViewLazy(R.id.cnt_address)
        val line1TextView: Lazy<TextView> = findViewLazy(R.id.tv_address_line1)
        val line2TextView: Lazy<TextView> = findViewLazy(R.id.tv_address_line2)
    }
}
