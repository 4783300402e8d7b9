/*
 * Decides how list updates animate: rows pair up by subclass, and paired rows are rebound only
 * when they are unequal.
 */
package discover2

import androidx.recyclerview.widget.DiffUtil

internal object DiscoverDiff {
    val DIFF_CALLBACK =
        object : DiffUtil.ItemCallback<DiscoverItem>() {
            override fun areItemsTheSame(oldItem: DiscoverItem, newItem: DiscoverItem): Boolean {
                // Two Filters rows always pair up, so a changed selection rebinds the row in
                // place.
                return oldItem.typeName == newItem.typeName
            }

            override fun areContentsTheSame(oldItem: DiscoverItem, newItem: DiscoverItem): Boolean {
                return oldItem == newItem
            }
        }
}
