/*
 * Tells ListAdapter how to compare PensionView lists: two entries count as the same pension only
 * when both the provider name and the policy number match.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.recyclerview.widget.DiffUtil

object PensionDiffCallback : DiffUtil.ItemCallback<PensionView>() {
    override fun areItemsTheSame(oldItem: PensionView, newItem: PensionView): Boolean = (
        oldItem.pensionProviderName == newItem.pensionProviderName &&
            oldItem.policyNumber == newItem.policyNumber
        )

    /**
     * Contents always count as unchanged, so an item matched above is never rebound by a diff.
     */
    override fun areContentsTheSame(oldItem: PensionView, newItem: PensionView): Boolean = true
}
