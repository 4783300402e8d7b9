/*
 * Compares two string lists for DiffUtil using plain equality for both identity and contents. An
 * equal string found at another index counts as a move, and no item is ever reported as changed in
 * place.
 */
package app.imagelist

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback(
    private val oldItems: List<String>,
    private val newItems: List<String>,
    private val adapter: ItemsHost
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Duplicate strings within one list cannot be told apart.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
