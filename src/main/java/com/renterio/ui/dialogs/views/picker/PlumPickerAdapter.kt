/*
 * Displays a fixed list of PlumPickerItem rows in a RecyclerView, showing each display name and
 * passing the wrapped value to an optional click callback.
 */
package com.renterio.ui.dialogs.views.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.databinding.RowPlumPickerBinding

class PlumPickerAdapter<T>(
    private val items: List<PlumPickerItem<T>>,
    private val onItemClicked: ((T) -> Unit)? = null
) : RecyclerView.Adapter<PlumPickerAdapter<T>.PlumPickerHolder>() {


    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that bind can reach the adapter's onItemClicked.
     */
    inner class PlumPickerHolder(
        private val itemBinding: RowPlumPickerBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: PlumPickerItem<T>) {
            itemBinding.tvItem.apply {
                text = item.nameToDisplay
                // The listener is set again on every bind, so a recycled row always reports the
                // item it currently shows, and with a null callback clicks do nothing.
                setOnClickListener {
                    onItemClicked?.invoke(item.item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlumPickerHolder {
        return PlumPickerHolder(
            RowPlumPickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlumPickerHolder, position: Int) {
        holder.bind(items[position])
    }

}
