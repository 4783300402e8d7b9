/*
 * Base holder that both grouped adapters cast to when binding headers and items.
 */
package app.ui.resources

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GroupedViewHolder<in Type>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Type)
}
