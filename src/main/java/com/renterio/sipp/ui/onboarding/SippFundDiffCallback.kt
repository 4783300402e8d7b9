package com.renterio.sipp.ui.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.renterio.sipp.ui.onboarding.models.SippFundView

object SippFundDiffCallback : DiffUtil.ItemCallback<SippFundView>() {
    /**
     * Items with matching ids are unchanged only when every field is equal, so a row whose tick or
     * text changed is rebound.
     */
    override fun areContentsTheSame(oldItem: SippFundView, newItem: SippFundView): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: SippFundView, newItem: SippFundView): Boolean = oldItem.id == newItem.id
}
