package com.renterio.sipp.ui.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.renterio.sipp.ui.onboarding.models.SippFundView

object SippFundDiffCallback : DiffUtil.ItemCallback<SippFundView>() {
    /**
     * Returning true makes DiffUtil treat any two items with matching ids as unchanged, so no
     * change event is sent for them.
     */
    override fun areContentsTheSame(oldItem: SippFundView, newItem: SippFundView): Boolean = true

    override fun areItemsTheSame(oldItem: SippFundView, newItem: SippFundView): Boolean = oldItem.id == newItem.id
}
