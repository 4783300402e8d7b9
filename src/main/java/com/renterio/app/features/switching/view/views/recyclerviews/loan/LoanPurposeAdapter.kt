/*
 * Shows the loan purposes as a list of radio-button rows in a RecyclerView, with the chosen
 * purpose checked. updateSelectedLoanPurpose builds a new list of seven entries and passes it to
 * ListAdapter. ListAdapter compares it with the previous list off the main thread using
 * LoanPurposeDiffCallback and then sends the changes out. Each holder shows an emoji, a
 * background, a title and a checked state. A tapped row only reports its purpose through the
 * constructor callback, so the check moves only when the caller calls updateSelectedLoanPurpose
 * again.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.loan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.databinding.RowPlumrowBinding
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.LoanPurposeSelectionView
import com.renterio.ui.menu.PlumMenuRow

class LoanPurposeAdapter(
    private val onPurposeClickListener: (LoanPurpose) -> Unit
) : ListAdapter<LoanPurposeSelectionView, LoanPurposeAdapter.LoanPurposeHolder>(LoanPurposeDiffCallback()) {

    inner class LoanPurposeHolder(
        val itemBinding: RowPlumrowBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(purpose: LoanPurposeSelectionView) {
            with(itemBinding.pmrRow) {
                // The tag is the enum constant's name, e.g. "HOLIDAY".
                tag = purpose.loanPurpose.name
                setMenuLeftEmojiText(context.getString(purpose.loanPurpose.emojiResource))
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setChecked(purpose.isSelected)
                setMenuTitle(context.getString(purpose.loanPurpose.displayNameResource))
                // The listener is replaced on every bind, so a recycled holder reports the purpose
                // of the item it now shows, not the item it was first bound to.
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        // The row does not change isSelected itself. The new state appears only
                        // after the list is resubmitted.
                        onPurposeClickListener(purpose.loanPurpose)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoanPurposeHolder =
        LoanPurposeHolder(
            RowPlumrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: LoanPurposeHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: LoanPurposeHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list is taken to end with a Boolean, the row's newest checked state,
        // and only the radio button is updated instead of a full rebind. Any other payload type
        // makes the cast throw.
        if (payloads.isEmpty()) {
            // The base call falls through to the two-argument onBindViewHolder, which does a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.last() as Boolean).let {
                holder.itemBinding.pmrRow.setChecked(it)
            }
        }
    }

    fun updateSelectedLoanPurpose(loanPurpose: LoanPurpose) {
        // The order of this list is the order of the rows on screen. For example, HOLIDAY gives
        // seven items, and only the fourth one is marked selected.
        submitList(listOf(
            LoanPurpose.CAR_OR_VEHICLE,
            LoanPurpose.DEBT_CONSOLIDATION,
            LoanPurpose.FAMILY_OR_SPECIAL_OCCASION,
            LoanPurpose.HOLIDAY,
            LoanPurpose.HOME_IMPROVEMENTS,
            LoanPurpose.MEDICAL_BILL,
            LoanPurpose.OTHER
        ).map {
            // A purpose equal to the argument gets true as its selected flag.
            LoanPurposeSelectionView(loanPurpose == it, it)
        })
    }
}
