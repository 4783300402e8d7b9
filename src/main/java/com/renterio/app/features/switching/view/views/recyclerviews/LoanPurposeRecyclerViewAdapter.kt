/*
 * Shows a fixed set of loan purposes as radio-button rows and reports the tapped purpose to the
 * caller's callback. Calling updateSelectedLoanPurpose builds a new list with at most one row
 * selected and submits it. ListAdapter then diffs that list against the previous one using
 * LoanPurposeSelectionViewDiffCallback. A rebind that carries payloads updates only the radio
 * state. A rebind without payloads goes through the view holder, which fills in the whole
 * PlumMenuRow.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.LoanPurposeSelectionView
import com.renterio.ui.menu.PlumMenuRow

class LoanPurposeRecyclerViewAdapter(
    private val clickListener: (LoanPurpose) -> Unit
) :
    ListAdapter<LoanPurposeSelectionView, LoanPurposeRecyclerViewAdapter.LoanPurposeViewHolder>(
        LoanPurposeSelectionViewDiffCallback()
    ) {

    /**
     * The order of this list is the row order. Passing null, or a purpose not in the list, leaves
     * every row unselected. For example, CAR_OTHER makes only the third row selected.
     */
    fun updateSelectedLoanPurpose(loanPurpose: LoanPurpose?) {
        val loanPurposes =
            listOf(
                LoanPurpose.CAR_LEASE,
                LoanPurpose.CAR_PURCHASE,
                LoanPurpose.CAR_OTHER,
                LoanPurpose.MOTORBIKE,
                LoanPurpose.VEHICLE_OTHER,
                LoanPurpose.DEBT_CONSOLIDATION_OLD,
                LoanPurpose.HOME_IMPROVEMENTS_OLD,
                LoanPurpose.MEDICAL_BILL_OLD,
                LoanPurpose.OTHER,
                LoanPurpose.SHORT_TERM_LOAN,
                LoanPurpose.ONE_OFF_PURCHASE
            ).map { LoanPurposeSelectionView(it == loanPurpose, it) }
        // The new list is compared with the previous one, so only rows the diff callback reports
        // as changed get rebound.
        submitList(loanPurposes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanPurposeViewHolder {
        return LoanPurposeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: LoanPurposeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // Empty payloads mean a full rebind. The base class routes this to the two-argument
            // onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The last payload must be the new checked state as a Boolean, or this cast throws.
            // Only the radio state changes; title, icon and listener stay as bound.
            holder.pmr.setChecked(payloads.last() as Boolean)
        }
    }

    override fun onBindViewHolder(holder: LoanPurposeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * LoanPurposeViewHolder
     * Recycler View ViewHolder that provides a reference to the views in each data item.
     *
     */
    inner class LoanPurposeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Not private, so the payload path in the adapter can set the checked state directly.
         */
        val pmr: PlumMenuRow by bind(R.id.pmr_row)

        fun bindItem(item: LoanPurposeSelectionView) {
            pmr.apply {
                // The tag carries the enum name, so each row can be identified by its purpose.
                tag = item.loanPurpose.name
                setMenuLeftEmojiText(context.getString(item.loanPurpose.emojiResource))
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setChecked(item.isSelected)
                setMenuTitle(context.getString(item.loanPurpose.displayNameResource))
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows rather than an earlier one.
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        clickListener(item.loanPurpose)
                    }
                })
            }
        }
    }
}
