/*
 * Tells ListAdapter how to diff step lists: steps with equal titles count as the same row, and a
 * row is rebound only when the steps differ by equals.
 */
package com.renterio.referrals.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renterio.referrals.model.ReferralsStep

class ReferralsStepDiffCallback : DiffUtil.ItemCallback<ReferralsStep>() {
    override fun areItemsTheSame(
        oldItem: ReferralsStep,
        newItem: ReferralsStep
    ): Boolean {
        // Steps sharing a title are matched as one item, so DiffUtil may treat them as a move or a
        // change instead of separate rows.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: ReferralsStep,
        newItem: ReferralsStep
    ): Boolean {
        return oldItem == newItem
    }

}
