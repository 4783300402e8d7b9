/*
 * Paged RecyclerView adapter that shows headers and items from one PagingData stream of BaseType,
 * marking headers as view type 0 and items as type 1. Subclasses decide which elements are headers
 * and build the holders, and this class inflates the matching layout and routes each element to
 * its holder's bind.
 */
package app.ui.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter

abstract class AbstractGroupedPagedAdapter<
        BaseType : Any,
        ItemType : BaseType,
        HeaderType : BaseType,
        ItemViewHolder : GroupedViewHolder<ItemType>,
        HeaderViewHolder : GroupedViewHolder<HeaderType>
        >(
    diffCallBack: DiffUtil.ItemCallback<BaseType>,
    private val itemLayoutId: Int,
    private val headerLayoutId: Int
) : PagingDataAdapter<BaseType, RecyclerView.ViewHolder>(diffCallBack) {

    /**
     * Gets the nullable element that getItem returns, so subclasses must also decide how a null
     * entry is shown.
     */
    abstract fun isHeader(item: BaseType?): Boolean

    abstract fun createItemViewHolder(view: View): ItemViewHolder

    abstract fun createHeaderViewHolder(view: View): HeaderViewHolder

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(getItem(position))) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the element at this position, so isHeader must
        // give the same answer it gave when the holder was created.
        when (getItemViewType(position)) {
            0 -> {
                (holder as? GroupedViewHolder<HeaderType>)?.let {
                    val header = getItem(position) as HeaderType
                    it.bind(header)
                }
            }
            1 -> {
                (holder as? GroupedViewHolder<ItemType>)?.let {
                    val item = getItem(position) as ItemType
                    it.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 uses the header layout and any other type uses the item layout, so these two
        // checks must stay in step with getItemViewType.
        val layoutId = if (viewType == 0) headerLayoutId else itemLayoutId

        // Inflating with attachToRoot false leaves attaching the view to RecyclerView while still
        // using the parent's layout params.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layoutId, parent, false)

        return if (viewType == 0) {
            createHeaderViewHolder(view)
        } else {
            createItemViewHolder(view)
        }
    }
}
