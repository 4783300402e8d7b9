package app.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R

/**
 * The rows of an order's details (a recurring order, a stock order, a dividend): each row a title
 * and its value; while the details load, placeholder rows keep the list's height.
 */
class StockOrderDetailAdapter :
    ListAdapter<StockOrderDetailAdapter.DetailItem, StockOrderDetailAdapter.DetailViewHolder>(DiffCallback()) {

    sealed interface DetailItem {
        /**
         * One row: its [title], its [content], a [tag] naming the row for whoever handles taps, and whether
         * its content is bold.
         */
        data class DetailItemContent(
            val title: String,
            val content: CharSequence,
            val tag: String? = null,
            val applyBoldStyle: Boolean = false,
        ) : DetailItem

        object DetailItemLoading : DetailItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
        DetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_stock_order_detail, parent, false),
        )

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DetailItem.DetailItemContent -> {
                holder.title.text = item.title
                holder.content.text = item.content
                holder.content.setTypeface(null, if (item.applyBoldStyle) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            }
            DetailItem.DetailItemLoading -> {
                holder.title.text = null
                holder.content.text = null
            }
        }
    }

    class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val content: TextView = view.findViewById(R.id.tv_content)
    }

    private class DiffCallback : DiffUtil.ItemCallback<DetailItem>() {
        override fun areItemsTheSame(oldItem: DetailItem, newItem: DetailItem): Boolean =
            oldItem == newItem || (oldItem is DetailItem.DetailItemContent && newItem is DetailItem.DetailItemContent &&
                oldItem.title == newItem.title)

        override fun areContentsTheSame(oldItem: DetailItem, newItem: DetailItem): Boolean = oldItem == newItem
    }
}
