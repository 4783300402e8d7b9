/*
 * Shows every employment industry except UNDEFINED as a radio-button row and reports taps through
 * the constructor callback. The caller pushes the current choice into updateSelection, which
 * rebuilds the whole list. ListAdapter diffs that list against the previous one with
 * LoanEmploymentIndustryDiffCallback, and EmploymentIndustryHolder.bind redraws each changed row.
 * The adapter keeps no selection of its own, so a tap moves the checked row only after the caller
 * passes that industry back into updateSelection.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.loan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.databinding.RowPlumrowBinding
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.ui.menu.PlumMenuRow

class LoanEmploymentIndustryAdapter(
    private val onEmploymentIndustrySelected: (employmentIndustry: EmploymentIndustry) -> Unit
) : ListAdapter<LoanEmploymentIndustrySelection, LoanEmploymentIndustryAdapter.EmploymentIndustryHolder>(
    LoanEmploymentIndustryDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentIndustryHolder {
        return EmploymentIndustryHolder(
            RowPlumrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmploymentIndustryHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Builds one entry for each non-UNDEFINED industry, in enum declaration order, and flags only
     * the one equal to the argument. Passing UNDEFINED flags no row, because that value has been
     * filtered out.
     */
    fun updateSelection(employmentIndustry: EmploymentIndustry) {
        submitList(
            EmploymentIndustry.values().filter {
                it != EmploymentIndustry.UNDEFINED
            }.map { entry ->
                LoanEmploymentIndustrySelection(isSelected = entry == employmentIndustry,
                    employmentIndustry = entry)
            }
        )
    }

    inner class EmploymentIndustryHolder(
        private val itemBinding: RowPlumrowBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(industry: LoanEmploymentIndustrySelection) {
            itemBinding.pmrRow.apply {
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setMenuTitle(context.getString(industry.employmentIndustry.displayNameResource))
                setMenuLeftEmojiText(context.getString(industry.employmentIndustry.emojiResource))
                setChecked(industry.isSelected)
                // The listener is replaced on every bind, so a recycled row reports the industry
                // it now shows, not the one it was first bound to.
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        onEmploymentIndustrySelected.invoke(industry.employmentIndustry)
                    }
                })
            }
        }
    }
}
