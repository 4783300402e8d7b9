/*
 * Adapter that shows each PickerItem's label in a row; tapping a row passes that entry's item to
 * the optional callback.
 */
package app.ui.sheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.PickerItemBinding

internal class PickerAdapter<T>(
    private val items: List<PickerItem<T>>,
    private val onItemClicked: ((T) -> Unit)? = null,
) : RecyclerView.Adapter<PickerAdapter<T>.PickerItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PickerItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.itemBinding
        binding.run {
            itemLabel.text = item.nameToDisplay
            // The listener is replaced on every bind, so a recycled row reports its current item;
            // with a null callback, taps do nothing.
            itemLabel.setOnClickListener {
                onItemClicked?.invoke(item.item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerItemViewHolder {
        val binding = PickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickerItemViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can set the label and the listener.
     */
    inner class PickerItemViewHolder(val itemBinding: PickerItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
