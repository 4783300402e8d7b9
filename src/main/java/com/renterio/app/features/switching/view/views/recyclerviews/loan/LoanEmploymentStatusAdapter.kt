/*
 * Lists employment statuses except UNDEFINED as radio-button rows with no left icon, and hands a
 * tapped status to the constructor callback. updateSelection rebuilds the full list with the
 * chosen status flagged and lets ListAdapter diff it through LoanEmploymentStatusDiffCallback.
 * EmploymentStatusHolder.bind then draws each changed row and looks up its label through
 * getNameResource. The selection lives with the caller: a tap changes the checked row only after
 * the caller feeds that status back into updateSelection.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.loan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.databinding.RowPlumrowBinding
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.ui.menu.PlumMenuRow

class LoanEmploymentStatusAdapter(
    private val onEmploymentStatusSelected: (employmentStatus: EmploymentStatus) -> Unit
) : ListAdapter<LoanEmploymentStatusSelection, LoanEmploymentStatusAdapter.EmploymentStatusHolder>(
    LoanEmploymentStatusDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentStatusHolder {
        return EmploymentStatusHolder(
            RowPlumrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmploymentStatusHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * For example, passing PART_TIME yields one entry for each non-UNDEFINED status in enum order,
     * with only PART_TIME flagged. Passing UNDEFINED flags none.
     */
    fun updateSelection(employmentStatus: EmploymentStatus) {
        submitList(
            EmploymentStatus.values().filter { it != EmploymentStatus.UNDEFINED }.map { entry ->
                LoanEmploymentStatusSelection(isSelected = entry == employmentStatus,
                    employmentStatus = entry)
            }
        )
    }

    inner class EmploymentStatusHolder(
        private val itemBinding: RowPlumrowBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(status: LoanEmploymentStatusSelection) {
            // A status with no mapped label skips every setter, so the row keeps whatever it
            // showed when it was last bound.
            getNameResource(status.employmentStatus)?.let { nameResource ->
                itemBinding.pmrRow.apply {
                    setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
                    setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                    setChecked(status.isSelected)
                    setMenuTitle(context.getString(nameResource))
                    // Replaced on each bind, so a recycled row reports the status it currently
                    // shows.
                    setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                        override fun onRowClicked() {
                            onEmploymentStatusSelected.invoke(status.employmentStatus)
                        }
                    })
                }
            }
        }

        /**
         * Maps each listed status to its label string. Any status not listed here, including
         * UNDEFINED, gets null.
         */
        private fun getNameResource(employmentStatus: EmploymentStatus): Int? {
            return when (employmentStatus) {
                EmploymentStatus.FULL_TIME -> R.string.fullTimeEmployedKey
                EmploymentStatus.PART_TIME -> R.string.partTimeEmployedKey
                EmploymentStatus.SELF_EMPLOYED -> R.string.selfEmployedKey
                EmploymentStatus.STUDENT -> R.string.studentKey
                EmploymentStatus.PENSION -> R.string.pensionKey
                EmploymentStatus.UNEMPLOYED -> R.string.unemployedKey
                else -> null
            }
        }
    }
}
