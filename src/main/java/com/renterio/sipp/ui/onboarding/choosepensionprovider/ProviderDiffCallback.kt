/*
 * Matches items by string equality and always reports their contents as unchanged, so a name
 * present in both lists is kept without a change being signalled.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import androidx.recyclerview.widget.DiffUtil

object ProviderDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return true
    }
}
