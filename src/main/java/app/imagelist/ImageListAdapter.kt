/*
 * A RecyclerView adapter that shows a list of strings, binding each one into an f_2 view created
 * per holder. Callers only replace items. The property delegate then diffs the old list against
 * the new one and sends the resulting insert, remove and move notifications to the adapter itself.
 */
package app.imagelist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.storylypresenter.product.imagelist.f_2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ImageListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemsHost {

    /**
     * The diff runs synchronously inside this setter, on the thread that assigns the list.
     */
    override var items: List<String> by ItemsObserver(emptyList(), this)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val view = (holder as ItemViewHolder).productView
        // b() runs before setupView on every bind, including rebinds of recycled holders.
        view.b()
        view.setupView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(f_2(parent.context))
    }

    private inner class ItemViewHolder(val productView: f_2) :
        RecyclerView.ViewHolder(productView)

    private class ItemsObserver(
        initialValue: List<String>,
        private val adapter: ImageListAdapter
    ) : ObservableProperty<List<String>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<String>,
            newValue: List<String>
        ) {
            // By the time afterChange runs, items already holds newValue, so getItemCount matches
            // the notifications. For example, going from [a, b] to [b, c] dispatches a removal of
            // a and an insertion of c.
            val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue, newValue, adapter))
            diff.dispatchUpdatesTo(adapter)
        }
    }
}
