/*
 * Shows merchants as menu rows in a RecyclerView list and hands the tapped merchant to
 * clickListener. Lists given to the adapter are diffed with MerchantDiffCallback. Each holder
 * binds its row's title and logo, and in radio-button mode also its checked state.
 */
package com.renterio.savers_impl.ui.naughty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import app.ui.resources.R
import app.ui.util.lazyViewHolderView
import com.renterio.savers.domain.models.Merchant
import com.renterio.ui.menu.PlumMenuRow

class MerchantAdapter(
    private val selectedState: PlumMenuRow.PlumMenuRowRightLayoutState? = null,
    private val clickListener: (item: Merchant) -> Unit
) : ListAdapter<AvailableMerchantsView, RecyclerView.ViewHolder>(MerchantDiffCallback) {

    /**
     * The cast holds because onCreateViewHolder only ever makes MerchantViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as MerchantViewHolder).bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_plumrow, parent, false)

        return MerchantViewHolder(itemView)
    }

    inner class MerchantViewHolder(itemView: View) : GroupedViewHolder<AvailableMerchantsView>(itemView) {
        private val menuRow by lazyViewHolderView<PlumMenuRow>(R.id.pmr_row)

        override fun bind(item: AvailableMerchantsView) {
            menuRow.apply {
                setMenuTitle(item.merchant.name)
                // Only the RADIOBUTTON state turns on the right-hand radio and its checked state;
                // with null or any other state the row shows just title and logo.
                if (selectedState == PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON) {
                    setPlumMenuRowRightLayoutState(selectedState)
                    setOnPlumMenuRowListener(
                        object : PlumMenuRow.PlumMenuRowListener { override fun onRowClicked() = clickListener(item.merchant)
                        }
                    )
                    setChecked(item.isSelected)
                }
            }

            // Set on every bind, whatever the mode, so a tap on the row reports the merchant bound
            // last.
            menuRow.setOnClickListener {
                clickListener(item.merchant)
            }
            // A Company logo loads from its URL; a Category logo draws its icon resource over the
            // circle background.
            when (item.logo) {
                is Category2.Company -> menuRow.setIconImageFromUrl(item.logo.url)
                is Category2.Category -> {
                    menuRow.setMenuLeftIconDrawable(item.logo.icon)
                    menuRow.setMenuLeftIconBackgroundDrawable(app.resources.R.drawable.circle_icon_brand_fade)
                }
            }
        }
    }
}
