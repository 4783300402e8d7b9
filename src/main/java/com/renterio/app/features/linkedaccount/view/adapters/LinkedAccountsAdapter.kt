/*
 * Shows linked bank accounts as RecyclerView rows with the bank name, logo and available balance,
 * and reports a tapped row by its account ID. The adapter's reorder flag is copied into each
 * holder when it binds, and it decides whether the row's right side shows the balance or a
 * drag-handle icon. Drag moves swap entries in the backing list itself, so listOrder then gives
 * the account IDs in their new order.
 */
package com.renterio.app.features.linkedaccount.view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.ItemTouchHelperAdapter
import com.renterio.ui.utils.ItemTouchHelperViewHolder
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import java.util.Collections

class LinkedAccountsAdapter(
    private val list: List<LinkedAccount>,
    private val onItemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<LinkedAccountsAdapter.LinksViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Holders only see this value when they rebind, so both toggles below call
     * notifyDataSetChanged to push the flag to every visible row.
     */
    private var reOrdering: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewHolder {
        return LinksViewHolder(parent.inflate(R.layout.row_plumrow), onItemClicked)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LinksViewHolder, position: Int) {
        // Set before bind because bind reads it to choose between the icon and the amount.
        holder.reOrdering = reOrdering
        holder.bind(list[position])
    }

    fun enableReOrder() {
        reOrdering = true
        notifyDataSetChanged()
    }

    fun disableReOrder() {
        reOrdering = false
        notifyDataSetChanged()
    }

    // Moves the item step by step so that the items in between shift by one
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Moving 1 to 3 swaps (1,2) and then (2,3), so the dragged item ends up at index 3 and the
        // items that were at 2 and 3 move to 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // Moving 3 to 1 swaps (3,2) and then (2,1), the mirror of the forward case.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // One move notification is sent after the list has been updated, so the view matches the
        // data.
        notifyItemMoved(fromPosition, toPosition)
    }


    class LinksViewHolder(
        view: View,
        private val onItemClicked: (String) -> Unit
    ) : BindAbleViewHolder<LinkedAccount>(view), ItemTouchHelperViewHolder {

        internal var reOrdering: Boolean = false

        private val linkPmr: PlumMenuRow by bind(R.id.pmr_row)

        private fun showAmount(row: PlumMenuRow) {
            row.apply {
                plumMenuRowRightLayoutState =
                    PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                // Holders are recycled, so the transparent drawable clears a reorder icon left
                // over from an earlier bind.
                menuRightIconDrawable = R.drawable.background_transparent
                menuRightTextColor = context.getThemedColor(R.attr.textColorOnLight)
            }
        }

        private fun showIcon(row: PlumMenuRow) {
            row.apply {
                plumMenuRowRightLayoutState =
                    PlumMenuRow.PlumMenuRowRightLayoutState.IMAGE
                // Removes the balance text that bind has just set, so only the handle shows.
                rightEditTitle = null
                menuRightIconDrawable =
                    R.drawable.ic_reorder
            }
        }


        override fun bind(item: LinkedAccount) {
            linkPmr.apply {
                setMenuTitle(item.bankDisplayName)
                setIconImageFromUrl(
                    item.logo,
                    defaultIcon = R.drawable.ic_bank,
                    fetchFailedDefaultIcon = R.drawable.ic_bank
                )
                rightEditTitle =
                    item.availableBalance.formatCurrency(linkPmr.localeCompat)
                menuLeftIconBackgroundDrawable = R.drawable.circle_icon_transparent_small
                when {
                    reOrdering -> showIcon(this@apply)
                    !reOrdering -> showAmount(this@apply)
                }
                setOnClickListener { onItemClicked.invoke(item.externalAccountID) }
            }
        }

        /**
         * The row stays disabled while it is being dragged and is enabled again once the drag
         * ends.
         */
        override fun onItemSelected() {
            linkPmr.disable()
        }

        override fun onItemClear() {
            linkPmr.enable()
        }

    }

    /**
     * The IDs are read in the list's current order, which includes any drags made so far.
     */
    val listOrder
        get() = list.map { it.externalAccountID }.toList()

}
