/*
 * RecyclerView holder whose item view is the menu-row binding's root, paired with a SavingRuleItem
 * click callback.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.recyclerview.widget.RecyclerView
import com.renterio.savers_impl.ui.SavingRuleItem
import ui.row.PlumMenuRowBinding

class NaughtyOptionViewHolder(
    val binding: PlumMenuRowBinding,
    val onClickListener: (SavingRuleItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
