/*
 * A RecyclerView row that owns its own CollectionItemAdapter. create inflates CollectionBinding
 * and builds the holder. As a ChangeListener it receives CollectionUpdate values, and only
 * VerticalCollectionUpdate ones change the inner adapter's list.
 */
package investments.discover.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CollectionBinding
import app.listeners2.ChangeListener
import app.listeners2.CollectionUpdate
import app.listeners2.VerticalCollectionUpdate

/**
 * The constructor is private, so holders are built only through create.
 */
class CollectionSectionViewHolder private constructor(
    private val binding: CollectionBinding,
    onCollectionItemClick: (itemId: String) -> Unit
) : RecyclerView.ViewHolder(binding.root), ChangeListener {

    private val adapter = CollectionItemAdapter(onCollectionItemClick)

    override fun accept(collectionUpdate: CollectionUpdate) {
        when (collectionUpdate) {
            is VerticalCollectionUpdate -> {
                adapter.submitList(collectionUpdate.items)
            }
            else -> Unit
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onCollectionItemClick: (itemId: String) -> Unit,
        ): CollectionSectionViewHolder {
            val binding = CollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return CollectionSectionViewHolder(binding, onCollectionItemClick)
        }
    }
}
