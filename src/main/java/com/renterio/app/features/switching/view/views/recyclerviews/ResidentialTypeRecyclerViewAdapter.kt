/*
 * Lists every ResidentialTypeType except UNDEFINED as a radio-button PlumMenuRow with an empty
 * left area. It uses a ListAdapter whose ResidentialTypeSelectionViewDiffCallback compares each
 * newly submitted list with the current one. Selection flows one way: clicking a row hands its
 * type to clickListener, and the radio check changes only after updateSelectedResidentialType
 * submits a new list.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.ResidentialTypeSelectionView
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.ui.menu.PlumMenuRow

class ResidentialTypeRecyclerViewAdapter(
    private val clickListener: ((ResidentialTypeType) -> Unit)
) : ListAdapter<ResidentialTypeSelectionView, ResidentialTypeRecyclerViewAdapter.ResidentialTypeViewHolder>(
    ResidentialTypeSelectionViewDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidentialTypeViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_plumrow, parent, false)
        return ResidentialTypeViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ResidentialTypeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial rebind: expects the last payload to be the new checked state as a Boolean;
        // title, tag and listener stay as last bound.
        if (payloads.isNotEmpty()) {
            holder.pmr.setChecked(payloads.last() as Boolean)
        } else {
            // Empty payloads mean a full rebind; the base method forwards to the two-argument
            // onBindViewHolder below, which calls bindItem.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: ResidentialTypeViewHolder, position: Int) {
        val item: ResidentialTypeSelectionView = getItem(position)
        holder.bindItem(item)
    }

    fun updateSelectedResidentialType(residentialType: ResidentialTypeType?) {
        val list: List<ResidentialTypeType> =
            ResidentialTypeType.values().filter { it != ResidentialTypeType.UNDEFINED }
        // Each element pairs a type with whether it equals the argument, so at most one row is
        // checked. Passing null, or UNDEFINED since it is filtered out, leaves all rows unchecked.
        // submitList then lets the diff decide which rows rebind.
        submitList(list.map { ResidentialTypeSelectionView(residentialType == it, it) })
    }

    //--------------------------------------------------
    // region ViewHolder
    //--------------------------------------------------

    inner class ResidentialTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pmr: PlumMenuRow by bind(R.id.pmr_row)

        fun bindItem(item: ResidentialTypeSelectionView) {
            with(pmr) {
                tag = item.residentialTypeType.name
                // Every visible property, including the left layout and the listener, is set on
                // each bind, because after recycling the holder may still carry state from a
                // different type.
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setChecked(item.isSelected)
                setMenuTitle(context.getString(item.residentialTypeType.displayNameResource))
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        clickListener.invoke(item.residentialTypeType)
                    }
                })
            }
        }
    }

    //endregion
}
