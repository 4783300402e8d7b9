/*
 * Tells ListAdapter how to diff two lists of title options.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import androidx.recyclerview.widget.DiffUtil
import com.renterio.sipp.domain.models.TitleOption

object TitleOptionDiffCallback : DiffUtil.ItemCallback<TitleOption>() {
    override fun areItemsTheSame(oldItem: TitleOption, newItem: TitleOption): Boolean {
        return oldItem == newItem
    }
    /**
     * Contents always count as equal, so an item kept between lists is never rebound for a content
     * change, which includes its checked mark.
     */
    override fun areContentsTheSame(oldItem: TitleOption, newItem: TitleOption): Boolean {
        return true
    }
}
