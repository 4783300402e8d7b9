/*
 * Shows a paged list of crypto orders, with footer rows, in a RecyclerView. getItemViewType gives
 * each item a view type, and onCreateViewHolder inflates the binding for that type.
 * onBindViewHolder fills in order rows only. Paging compares old and new items through
 * ActivityDiffCallback. A tapped row passes its order id to the listener given at construction,
 * which each OrderViewHolder also holds.
 */
package com.renterio.crypto_impl.ui.shared.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CryptoCoinRowBinding
import app.binding2.FooterBinding
import app.binding2.FooterCenteredBinding
import com.renterio.app.R.drawable as StatusIcons
import app.resources.AttrResources
import app.resources.LocaleUtils.localeOf
import app.resources2.StringResourceIds2
import app.ui.util.getContext
import app.ui.util.resolveDataValue
import com.renterio.crypto.domain.models.CryptoActivityItemType
import com.renterio.crypto.domain.models.CryptoOrderStatus
import com.renterio.investments.order.common.domain.models.OrderType

/**
 * clickListener receives the id of the tapped order; it is handed to every OrderViewHolder created
 * here.
 */
internal class ActivityAdapter(val clickListener: (orderId: String) -> Unit) :
    PagingDataAdapter<CryptoActivityItemType, RecyclerView.ViewHolder>(ActivityDiffCallback()) {

    // View types: 0 = order row, 1 = footer, 2 = centered footer.
    override fun getItemViewType(position: Int): Int {
        // The numbers returned here must match the branches in onCreateViewHolder.
        return when (getItem(position)) {
            is CryptoActivityItemType.Order -> 0
            CryptoActivityItemType.Footer -> 1
            CryptoActivityItemType.FooterCentered -> 2
            else -> error("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        // A missing item at this position leaves the holder as it is.
        val element = getItem(position) ?: return
        // Footer holders have nothing to bind, so only an order holder paired with an order item
        // is filled.
        if (viewHolder is OrderViewHolder && element is CryptoActivityItemType.Order) {
            val order = element.data
            viewHolder.binding.row.apply {
                setIconImageFromUrl(order.logoUrl)
                // A successful order gets the done icon and a failed order gets the rejected icon.
                setThumb(
                    when (order.status) {
                        CryptoOrderStatus.SUCCESSFUL -> StatusIcons.ic_status_done
                        CryptoOrderStatus.FAILED -> StatusIcons.ic_status_rejected
                    }
                )
                setMenuTitle(
                    when (order.type) {
                        OrderType.BUY -> context.getString(StringResourceIds2.investWithdraw_buyStocksOrderScreeTitle)
                        OrderType.SELL -> context.getString(StringResourceIds2.investmentsInstrument_sell)
                    }
                )
                setMenuSubtitle(order.assetName)
                setRightEditTitle(
                    order.amount.formatCurrency(localeOf(context))
                )
                setMenuRightTextColor(context.resolveDataValue(AttrResources.textDefault))
                // The sign follows the order type and comes before the units text, so a buy shows
                // "+" and a sell shows "-".
                setRightSubtitle(
                    when (order.type) {
                        OrderType.BUY -> viewHolder.getContext().getString(StringResourceIds2.plusSign)
                        OrderType.SELL -> viewHolder.getContext().getString(StringResourceIds2.minusSign)
                    } + order.assetUnits.toDisplayableText()
                )
                // A failed status takes priority over the order type, so a failed sell shows the
                // error colour, not the secondary colour.
                setRightSubtitleColor(
                    viewHolder.getContext().resolveDataValue(
                        when {
                            order.status == CryptoOrderStatus.FAILED -> AttrResources.textError
                            else -> when (order.type) {
                                OrderType.BUY -> AttrResources.successTintColour
                                OrderType.SELL -> AttrResources.textSecondary
                            }
                        }
                    )
                )
                // The listener is set again on every bind, so a recycled row reports the order it
                // currently shows.
                setOnClickListener { viewHolder.clickListener(order.id) }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> CryptoCoinRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    OrderViewHolder(
                        this,
                        clickListener
                    )
                }

            // Any view type other than 0 or 1 falls through to the centered footer.
            1 -> FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run(::FooterViewHolder)

            else -> FooterCenteredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run(::FooterCenteredViewHolder)
        }
    }

}
