/*
 * RecyclerView holder whose item view is a ComposeView, paired with a click callback.
 */
package ui.compose

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(
    val composeView: ComposeView,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(composeView)
