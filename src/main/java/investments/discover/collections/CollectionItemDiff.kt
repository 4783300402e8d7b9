/*
 * Provides the DiffUtil callback that CollectionItemAdapter passes to ListAdapter.
 */
package investments.discover.collections

import androidx.recyclerview.widget.DiffUtil
import com.renterio.investments.discover.domain.model.VerticalCollectionItem

internal class CollectionItemDiff {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<VerticalCollectionItem>() {
            override fun areItemsTheSame(
                oldItem: VerticalCollectionItem,
                newItem: VerticalCollectionItem
            ): Boolean {
                // Identity rests on the title alone. Two entries with equal titles count as the
                // same item, and a renamed item shows up as a removal plus an insertion.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: VerticalCollectionItem,
                newItem: VerticalCollectionItem
            ): Boolean {
                // Any difference detected by equals makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
