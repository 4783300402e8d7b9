package com.renterio.savers_impl.ui.naughty

import androidx.recyclerview.widget.DiffUtil

object MerchantDiffCallback : DiffUtil.ItemCallback<AvailableMerchantsView>() {
    /**
     * The merchant id identifies a row across list updates.
     */
    override fun areItemsTheSame(oldItem: AvailableMerchantsView, newItem: AvailableMerchantsView): Boolean =
        oldItem.merchant.id == newItem.merchant.id

    /**
     * The merchant and isSelected are compared, so a row with the same id is rebound when its
     * merchant data or its selection changes.
     */
    override fun areContentsTheSame(oldItem: AvailableMerchantsView, newItem: AvailableMerchantsView): Boolean =
        oldItem.merchant == newItem.merchant && oldItem.isSelected == newItem.isSelected
}
