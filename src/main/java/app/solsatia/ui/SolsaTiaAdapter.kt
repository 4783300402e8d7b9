/*
 * Turns a list of order models into menu-row views in a RecyclerView. Lists are diffed by
 * DiffCallback, which matches rows by orderId and rebinds a row when its model is no longer equal.
 * onBindViewHolder then styles the row and sends a tap to the constructor's callback as that row's
 * orderId. The text colour is resolved once from the constructing context's theme and reused for
 * every row's amount.
 */
package app.solsatia.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SolsaTiaBinding
import app.resources.AttrResources
import app.resources.DimenResources
import app.resources.DrawableRes
import app.ui.util.ContextThemeUtils
import app.ui.util.colorSpan
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView

class SolsaTiaAdapter(
    context: Context,
    private val onItemClicked: (String?) -> Unit,
) : ListAdapter<StockInstrumentOverviewView.SolsaTiaModel, SolsaTiaAdapter.OrderViewHolder>(
    DiffCallback(),
) {

    /**
     * Resolved once at construction rather than on each bind, so a theme change after construction
     * is not picked up.
     */
    private val textColor: Int = ContextThemeUtils.resolveDataValue(context, AttrResources.textDefault)

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val currentOrder = getItem(position)

        with(holder.binding) {
            // The listener is replaced on every bind, so a recycled view reports the orderId of
            // the item it now shows; a null orderId is passed on as null.
            root.setOnClickListener {
                onItemClicked.invoke(currentOrder.orderId)
            }

            with(root) {
                setLeftIconMargins(DimenResources.dim_0)
                setPlumMenuRowRightLayoutMargins(end = DimenResources.dim_0)
                setMenuBottomDividerViewMargins(end = DimenResources.dim_0)

                setMenuTitle(currentOrder.title)
                setMenuSubtitle(currentOrder.subtitle)
                setIconImageFromUrl(currentOrder.logo)
                // The amount text is wrapped in a span of the colour resolved at construction.
                setRightEditTitle(colorSpan(textColor, currentOrder.amount))
                setThumb(DrawableRes.ic_repeat_small)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = SolsaTiaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OrderViewHolder(binding)
    }

    class DiffCallback :
        DiffUtil.ItemCallback<StockInstrumentOverviewView.SolsaTiaModel>() {

        /**
         * Items with equal orderId count as the same item, so two items whose orderId is null also
         * match each other.
         */
        override fun areItemsTheSame(
            oldItem: StockInstrumentOverviewView.SolsaTiaModel,
            newItem: StockInstrumentOverviewView.SolsaTiaModel,
        ): Boolean = oldItem.orderId == newItem.orderId

        /**
         * Relies on the model's equals, so any difference it detects causes that row to be
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: StockInstrumentOverviewView.SolsaTiaModel,
            newItem: StockInstrumentOverviewView.SolsaTiaModel,
        ): Boolean = oldItem == newItem
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row view directly.
     */
    inner class OrderViewHolder(
        val binding: SolsaTiaBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
