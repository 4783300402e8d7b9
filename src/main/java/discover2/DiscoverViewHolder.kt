/*
 * Shared base so the adapter can hold search and filter rows alike.
 */
package discover2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class DiscoverViewHolder(view: View) : RecyclerView.ViewHolder(view)
