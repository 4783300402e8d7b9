/*
 * Wraps a ComposeView as a RecyclerView row, carrying the row's two click callbacks alongside it.
 */
package app.collection

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class CollectionViewHolder(
    val composeView: ComposeView,
    val onCollectionItemClick: (String) -> Unit,
    val onSeeAllClick: (String, String) -> Unit
) : RecyclerView.ViewHolder(composeView)
