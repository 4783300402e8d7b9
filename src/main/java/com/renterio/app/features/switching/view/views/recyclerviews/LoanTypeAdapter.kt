/*
 * Shows every LoanType except UNDEFINED, in enum declaration order, as a PlumMenuRow with a
 * switch. Each toggle is reported to clickListener as a LoanTypeSelection that carries the item
 * and its new on or off state. The switches start from selectedLoanTypes, which is read on every
 * bind and never changed by the adapter.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.app.features.switching.view.models.LoanTypeSelection
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class LoanTypeAdapter(
    val selectedLoanTypes: List<LoanType>,
    private val clickListener: ((LoanTypeSelection) -> Unit)
) : RecyclerView.Adapter<LoanTypeAdapter.LoanTypeViewHolder>() {

    private val list: List<LoanType> = LoanType.values().filter { it != LoanType.UNDEFINED }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanTypeViewHolder {
        return LoanTypeViewHolder(parent.inflate(R.layout.row_plumrow))
    }

    override fun onBindViewHolder(holder: LoanTypeViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    //--------------------------------------------------
    // region ViewHolder
    //--------------------------------------------------

    inner class LoanTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pmr: PlumMenuRow by bind(R.id.pmr_row)

        fun bindItem(item: LoanType) {
            pmr.tag = item.name

            pmr.setMenuTitle(pmr.context.getString(item.displayNameResource))
            // The holder is reused across positions, so the listener bound to the previous item is
            // detached here, before the switch state is set. A fresh listener for this item is
            // attached only at the end.
            pmr.setSwitchListener(null)
            // An empty selection counts as all types chosen, so every switch is turned on; a
            // non-empty list turns on only the types it contains.
            if (selectedLoanTypes.isEmpty()) {
                pmr.setSwitchState(true)
            } else {
                pmr.setSwitchState(selectedLoanTypes.contains(item))
            }
            pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.SWITCH)
            pmr.setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                override fun onSwitchOn() {
                    clickListener.invoke(LoanTypeSelection(item, true))
                }

                override fun onSwitchOff() {
                    clickListener.invoke(LoanTypeSelection(item, false))
                }
            })
        }
    }

    //endregion
}
