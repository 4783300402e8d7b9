/*
 * Base RecyclerView adapter for paged lists that mix header and item rows of one base type.
 * Subclasses decide for each element whether it is a header and supply the two view holders and
 * layouts. getItemViewType turns that decision into HEADER_VIEW or ITEM_VIEW. onCreateViewHolder
 * uses the code to pick a layout and holder, and onBindViewHolder uses it to cast the element and
 * bind it.
 */
package com.renterio.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

private const val HEADER_VIEW = 0
private const val ITEM_VIEW = 1

abstract class AbstractGroupedPagedAdapter<BaseType : Any, ItemType : BaseType, HeaderType : BaseType,
        ItemViewHolder : BindAbleViewHolder<ItemType>, HeaderViewHolder : BindAbleViewHolder<HeaderType>>(
    diffCallBack: DiffUtil.ItemCallback<BaseType>,
    val itemLayout: Int,
    val headerLayout: Int
) :
    PagedListAdapter<BaseType, RecyclerView.ViewHolder>(diffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(if (isHeader(viewType)) headerLayout else itemLayout, parent, false)
        return if (isHeader(viewType)) {
            getHeaderViewHolder(view)
        } else {
            getItemViewHolder(view)
        }
    }

    /**
     * A position whose page has not loaded yet gives a null item, so its row type comes from the
     * subclass's isHeader(null).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_VIEW -> {
                (holder as? BindAbleViewHolder<HeaderType>)?.bind(
                    getItem(position) as HeaderType
                )
            }
            ITEM_VIEW -> {
                (holder as? BindAbleViewHolder<ItemType>)?.bind(
                    getItem(position) as ItemType
                )
            }
        }
    }

    abstract fun getHeaderViewHolder(itemView: View): HeaderViewHolder
    abstract fun getItemViewHolder(itemView: View): ItemViewHolder
    abstract fun isHeader(item: BaseType?): Boolean

    /**
     * Calling getItem here also tells the paged list which position is being read, which can start
     * loading nearby pages.
     */
    override fun getItemViewType(position: Int): Int =
        if (isHeader(getItem(position))) {
            HEADER_VIEW
        } else {
            ITEM_VIEW
        }

    /**
     * This Int overload only compares view-type codes and is separate from the abstract isHeader
     * that takes an item.
     */
    private fun isHeader(viewType: Int): Boolean = (viewType == HEADER_VIEW)
}
