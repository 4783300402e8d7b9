/*
 * Lists the places a deposit can come from, each drawn as a PlumMenuRow showing a name and a
 * formatted amount. The item's type picks how the row is built: an account row gets an emoji on a
 * pocket-coloured circle, and a funding-source row gets an image loaded from a URL on a plain
 * circle. Both row kinds pass the tapped item to one shared click callback. The list is fixed when
 * the adapter is constructed.
 */
package com.renterio.app.features.depositwithdraw.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositSourceType
import com.renterio.app.features.depositwithdraw.view.models.deposit.SelectDepositSourceItem
import com.renterio.app.utils.toSafeString
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor

/**
 * Nothing in this adapter replaces the list, so its contents and size stay as given at
 * construction.
 */
class SelectDepositSourceRecyclerViewAdapter(private val selectDepositSourceItemList: List<SelectDepositSourceItem>) :
    RecyclerView.Adapter<SelectDepositSourceRecyclerViewAdapter.PocketsListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PocketsListHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_account, parent, false)
        return PocketsListHolder(itemView)
    }

    override fun onBindViewHolder(holder: PocketsListHolder, position: Int) {
        createPocket(holder, selectDepositSourceItemList[position])
    }

    override fun getItemCount(): Int {
        return selectDepositSourceItemList.size
    }

    private fun createPocket(holder: PocketsListHolder, item: SelectDepositSourceItem) {
        // Every SelectDepositSourceItem goes through one of the two builders below; the item's
        // type alone decides which.
        when (item.type) {
            DepositSourceType.ACCOUNT -> createPrimaryPocketItem(holder, item)
            DepositSourceType.FUNDING_SOURCE -> createFundingSourceItem(holder, item)
        }
    }

    class PocketsListHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {
        val pocketItem: PlumMenuRow by bind(R.id.pmr_account)
    }

    /**
     * The click lambdas read this property when a click happens, not when the row is bound. A
     * callback assigned after binding still receives clicks, and the default ignores them.
     */
    internal var selectDepositItemClickListener: (SelectDepositSourceItem) -> Unit = { }

    private fun createPrimaryPocketItem(holder: PocketsListHolder, item: SelectDepositSourceItem) {
        holder.pocketItem.apply {
            setMenuTitle(item.name)
            setMenuSubtitle(item.amount.formatCurrency(getLocaleCompat()))
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            setMenuLeftEmojiText(item.emoji)
            // Tints the circle with the item's pocket colour attribute. When pocketColorEnum is
            // null it falls back to R.attr.pocketBlue.
            setMenuLeftIconBackgroundReColor(
                R.drawable.circle_icon_info_light,
                context.getThemedColor(
                    item.pocketColorEnum?.colorAttr ?: R.attr.pocketBlue
                )
            )
            setOnClickListener {
                selectDepositItemClickListener(item)
            }
        }
    }

    private fun createFundingSourceItem(holder: PocketsListHolder, item: SelectDepositSourceItem) {
        holder.pocketItem.apply {
            setMenuTitle(item.name)
            setMenuSubtitle(item.amount.formatCurrency(getLocaleCompat()))
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            // The URL is passed through toSafeString before loading. ic_bank is shown both as the
            // fallback and on error.
            setIconImageFromUrl(
                item.imageUrl.toSafeString(),
                fallback = R.drawable.ic_bank,
                error = R.drawable.ic_bank
            )
            // Sets the circle drawable without any recolouring, unlike the account row, so the
            // loaded image sits on the default background.
            setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_info_light)
            setOnClickListener {
                selectDepositItemClickListener(item)
            }
        }
    }

}
