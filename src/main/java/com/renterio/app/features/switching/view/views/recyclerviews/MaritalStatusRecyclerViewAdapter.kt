/*
 * Lists every MaritalStatusType except UNDEFINED as a radio-button PlumMenuRow with an emoji icon,
 * backed by a ListAdapter so that each submitted list is diffed by
 * MaritalStatusSelectionViewDiffCallback. The caller drives selection: a row click only passes its
 * type to clickListener, and the check mark moves only when updateSelectedMaritalStatus submits a
 * new list. A changed row is rebound either with a payload that updates just the radio button, or
 * fully through bindItem.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.MaritalStatusSelectionView
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.ui.menu.PlumMenuRow

class MaritalStatusRecyclerViewAdapter(
    private val clickListener: ((MaritalStatusType) -> Unit)
) : ListAdapter<MaritalStatusSelectionView, MaritalStatusRecyclerViewAdapter.MaritalStatusViewHolder>(MaritalStatusSelectionViewDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaritalStatusViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_plumrow, parent, false)
        return MaritalStatusViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: MaritalStatusViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial rebind: expects the last payload to be the new checked state as a Boolean and
        // leaves the rest of the row as last bound.
        if (payloads.isNotEmpty()) {
            holder.pmr.setChecked(payloads.last() as Boolean)
        } else {
            // With no payloads, the base implementation falls through to the two-argument
            // onBindViewHolder, which does the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: MaritalStatusViewHolder, position: Int) {
        val item: MaritalStatusSelectionView = getItem(position)
        holder.bindItem(item)
    }

    /**
     * Rebuilds the whole list on each call and marks only the entry equal to the argument as
     * selected. For example, passing null, or UNDEFINED (which is filtered out), yields every row
     * unchecked.
     */
    fun updateSelectedMaritalStatus(maritalStatusType: MaritalStatusType?) {
        val list: List<MaritalStatusType> =
            MaritalStatusType.values().filter { it != MaritalStatusType.UNDEFINED }
        submitList(list.map { MaritalStatusSelectionView(maritalStatusType == it, it) })
    }

    //--------------------------------------------------
    // region ViewHolder
    //--------------------------------------------------

    inner class MaritalStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(item: MaritalStatusSelectionView) {
            with(pmr) {
                tag = item.maritalStatusType.name
                menuLeftEmojiText = context.getString(item.maritalStatusType.emojiResource)
                menuLeftIconBackgroundDrawable = R.drawable.circle_icon_smoke
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setChecked(item.isSelected)
                setMenuTitle(context.getString(item.maritalStatusType.displayNameResource))
                // The listener captures this bind's item, so it is replaced on every bind to keep
                // a recycled row from reporting the type it showed before.
                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        clickListener.invoke(item.maritalStatusType)
                    }
                })
            }
        }

        val pmr: PlumMenuRow by bind(R.id.pmr_row)
    }

    //endregion
}
