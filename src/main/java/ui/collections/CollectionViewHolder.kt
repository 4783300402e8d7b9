/*
 * Holds a ComposeView as the RecyclerView item view, plus a callback that takes the clicked
 * collection id.
 */
package ui.collections

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

internal class CollectionViewHolder(
    val composeView: ComposeView,
    val onCollectionItemClick: (collectionId: String) -> Unit,
) : RecyclerView.ViewHolder(composeView)
