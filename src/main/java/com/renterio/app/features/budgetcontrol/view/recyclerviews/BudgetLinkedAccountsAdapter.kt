/*
 * Shows linked bank accounts as radio-button rows with one selected account. The selection starts
 * at the first primary account, or at none if no account is primary. Tapping a row makes that
 * account the selection, redraws every row so only it is checked, and then passes the account to
 * the click callback.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.extensions.bind
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class BudgetLinkedAccountsAdapter(
    private val list: List<LinkedAccount>,
    private val clickListener: (LinkedAccount) -> Unit
) :

    RecyclerView.Adapter<BudgetLinkedAccountsAdapter.LinksViewHolder>() {

    /**
     * Null when no account is primary, in which case no row starts checked.
     */
    private var selectedLink = list.firstOrNull { it.isPrimary }

    /**
     * Calling this directly changes the selection without invoking clickListener.
     * notifyDataSetChanged rebinds all rows so the previously checked row is cleared.
     */
    fun setSelectedLink(link: LinkedAccount) {
        selectedLink = link
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewHolder {
        val view = parent.inflate(R.layout.row_plumrow)
        return LinksViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LinksViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class LinksViewHolder(view: View) : BindAbleViewHolder<LinkedAccount>(view) {

        private val linkPmr: PlumMenuRow by bind(R.id.pmr_row)

        override fun bind(item: LinkedAccount) {
            linkPmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)

            linkPmr.tag = item.externalAccountID
            // The checked state comes from LinkedAccount equality against selectedLink, not from
            // any state kept on the row.
            linkPmr.setChecked(item == selectedLink)
            linkPmr.setMenuTitle(item.bankDisplayName)
            linkPmr.setIconImageFromUrl(
                item.logo,
                0,
                R.drawable.ic_bank,
                R.drawable.ic_bank
            )
            linkPmr.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_transparent_small)

            // Both the view's own click listener and the menu row listener lead to selectLink, so
            // either click path updates the selection the same way.
            linkPmr.setOnClickListener {
                selectLink(item)
            }

            linkPmr.setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    selectLink(item)
                }
            })
        }

        /**
         * The selection is updated and redrawn before the callback runs, so the callback sees the
         * new row already checked.
         */
        private fun selectLink(item: LinkedAccount) {
            setSelectedLink(item)
            clickListener.invoke(item)
        }
    }
}
