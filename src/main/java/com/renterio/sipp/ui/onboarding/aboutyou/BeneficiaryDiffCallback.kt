/*
 * Treats two beneficiaries as the same row when name and relationship match.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import androidx.recyclerview.widget.DiffUtil
import com.renterio.sipp.domain.models.Beneficiary

internal object BeneficiaryDiffCallback : DiffUtil.ItemCallback<Beneficiary>() {

    override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean =
        oldItem.name == newItem.name && oldItem.relationship == newItem.relationship

    /**
     * Returning true means a matched row is never rebound, so changes to other fields don't
     * refresh it.
     */
    override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean = true
}
