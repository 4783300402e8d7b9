/*
 * Base RecyclerView adapter that flattens a list into grouped rows. Each group's String key
 * becomes a title row, followed by that group's items. Subclasses supply the grouping through
 * getGroupedMap and the two view holders. The flat list is built during construction and rebuilt
 * by updateGroupedList, which then redraws the whole list.
 */
package com.renterio.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

private const val TITLE_VIEW = 0
private const val ITEM_VIEW = 1
abstract class AbstractGroupedViewAdapter<ItemType, HeaderViewHolder : BindAbleViewHolder<String>,
        ItemViewHolder : BindAbleViewHolder<ItemType>>(
    val unGrouped: List<ItemType>,
    val headerLayout: Int,
    val itemLayout: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds String titles and ItemType elements side by side, and an index in this list is the
     * adapter position.
     */
    private var groupedList: List<Any?> = listOf()

    /**
     * getGroupedMap runs here during construction, so an override must not depend on subclass
     * properties, which are not yet set at this point.
     */
    init {
        groupedList = getGroupedList(unGrouped)
    }

    abstract fun getGroupedMap(list: List<ItemType>): Map<String, List<ItemType>>

    /**
     * Row type comes from the runtime class alone. Any String element counts as a title, so if
     * ItemType is String, every item also shows as a title.
     */
    override fun getItemViewType(position: Int): Int =
        if (groupedList[position] is String) {
            TITLE_VIEW
        } else {
            ITEM_VIEW
        }

    abstract fun getHeaderViewHolder(itemView: View): HeaderViewHolder
    abstract fun getItemViewHolder(itemView: View): ItemViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                if (viewType == TITLE_VIEW) headerLayout else itemLayout,
                parent,
                false
            )
        return if (viewType == TITLE_VIEW) {
            getHeaderViewHolder(itemView)
        } else {
            getItemViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        return groupedList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TITLE_VIEW -> {
                (holder as? BindAbleViewHolder<String>)?.bind(groupedList[position] as String)
            }
            ITEM_VIEW -> {
                (holder as? BindAbleViewHolder<ItemType>)?.bind(groupedList[position] as ItemType)
            }
        }
    }

    protected fun updateGroupedList(list: List<ItemType>) {
        groupedList = getGroupedList(list)
        // Rebinds every row without computing a diff.
        notifyDataSetChanged()
    }

    /**
     * Rows follow the map's iteration order. For example, {"A": [a1, a2], "B": [b1]} gives ["A",
     * a1, a2, "B", b1], which is 5 rows. A group with an empty list still gets its title row.
     */
    private fun getGroupedList(list: List<ItemType>): List<Any?> {
        val groupedMap = getGroupedMap(list)

        val groupedList: MutableList<Any?> = mutableListOf()

        groupedMap.entries.forEach { entry ->
            groupedList.add(entry.key)
            entry.value.forEach {
                groupedList.add(it)
            }
        }

        return groupedList
    }
}
