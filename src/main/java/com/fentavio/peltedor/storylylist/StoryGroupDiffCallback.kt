/*
 * Lets DiffUtil compare two story group lists. Items are the same when their ids are equal. A
 * matched pair counts as unchanged only when the supplied ItemComparator says so.
 */
package com.fentavio.peltedor.storylylist

import androidx.recyclerview.widget.DiffUtil
import app.animation.StoryData

internal class StoryGroupDiffCallback(
    private val oldItems: List<StoryData?>,
    private val newItems: List<StoryData?>,
    private val comparator: PeltedorListRecyclerView.ItemComparator
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // A null entry matches another null entry, and also an item whose id is null.
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return comparator.run {
            areItemsSame(oldItem, newItem)
        }
    }
}
