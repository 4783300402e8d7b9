/*
 * Tells the adapter which components are the same row, when they changed, and what partial payload
 * to send.
 */
package app.listeners2

import androidx.recyclerview.widget.DiffUtil
import com.renterio.investments.discover.domain.model.CardCollection
import com.renterio.investments.discover.domain.model.StandardCollection
import com.renterio.investments.discover.domain.model.VerticalCollection
import component.CollectionComponent
import component.Component

object DiscoverCollectionDiff {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Component>() {
        // Rows are matched by key, so a component that keeps its key is treated as the same row
        // even when its contents differ.
        override fun areItemsTheSame(oldItem: Component, newItem: Component) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: Component, newItem: Component) =
            oldItem == newItem

        // Same collection type on both sides: only the new items are passed on as payload
        override fun getChangePayload(oldItem: Component, newItem: Component): Any? {
            // DiffUtil asks for a payload only for same-key items whose contents differ. Example:
            // old and new both StandardCollection give a StandardCollectionUpdate with the new
            // chunks; a StandardCollection that becomes a CardCollection, or any non-collection
            // component, gives null, which leads to a full bind.
            return if (oldItem is CollectionComponent && newItem is CollectionComponent) {
                val oldCollection = oldItem.collection
                val newCollection = newItem.collection
                when {
                    oldCollection is StandardCollection &&
                        newCollection is StandardCollection ->
                        StandardCollectionUpdate(newCollection.itemsChunked)

                    oldCollection is CardCollection &&
                        newCollection is CardCollection ->
                        CardCollectionUpdate(newCollection.items)

                    oldCollection is VerticalCollection &&
                        newCollection is VerticalCollection ->
                        VerticalCollectionUpdate(newCollection.items)

                    else -> null
                }
            } else {
                null
            }
        }
    }
}
