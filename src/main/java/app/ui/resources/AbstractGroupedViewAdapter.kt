/*
 * RecyclerView adapter that flattens a plain list into header-and-items rows. The subclass's
 * groupBy splits the list into titled groups, and groupItems writes each title followed by its
 * items into groupedItems. That list then drives the count, the view types (0 for headers, 1 for
 * items), inflation and binding.
 */
package app.ui.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractGroupedViewAdapter<
        TitleType : Any,
        ItemType : Any,
        HeaderViewHolder : GroupedViewHolder<TitleType>,
        ItemViewHolder : GroupedViewHolder<ItemType>>(
    unGrouped: List<ItemType>,
    val headerLayoutId: Int,
    val itemLayoutId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the list passed in unchanged, so the rows can be built again from it later.
     */
    protected val allItems = unGrouped

    /**
     * Built while the base class is being constructed, so groupBy runs before any subclass field
     * is set and must not read subclass state.
     */
    protected var groupedItems: ArrayList<Any> = groupItems(unGrouped)

    abstract fun groupBy(items: List<ItemType>): Map<TitleType,List<ItemType>>

    protected fun groupItems(items: List<ItemType>) : ArrayList<Any> {
        val groupedMap = groupBy(items)

        // Create a combined list with headers and items
        val combinedList = mutableListOf<Any>()
        // Rows follow the map's iteration order: for example {"A": [a1, a2], "B": [b1]} gives [A,
        // a1, a2, B, b1], which is five rows.
        for ((header, groupItems) in groupedMap) {
            combinedList.add(header)
            combinedList.addAll(groupItems)
        }

        return ArrayList(combinedList)
    }

    override fun getItemCount(): Int = groupedItems.size

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(groupedItems[position])) {
            0
        } else {
            1
        }
    }

    /**
     * Receives both titles and items from the mixed list, so it must tell them apart by type or
     * value; a title equal to an item would confuse it.
     */
    abstract fun isHeader(item: Any): Boolean

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as? GroupedViewHolder<TitleType>)?.let {
                    val header = groupedItems[position] as TitleType
                    it.bind(header)
                }
            }
            1 -> {
                (holder as? GroupedViewHolder<ItemType>)?.let {
                    val item = groupedItems[position] as ItemType
                    it.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutId =
            if (viewType == 0) {
                headerLayoutId
            } else {
                itemLayoutId
            }

        val view = LayoutInflater
            .from(parent.context)
            .inflate(layoutId, parent, false)

        return if (viewType == 0) {
            createHeaderViewHolder(view)
        } else {
            createItemViewHolder(view)
        }
    }

    abstract fun createHeaderViewHolder(view: View) : HeaderViewHolder

    abstract fun createItemViewHolder(view: View): ItemViewHolder
}
