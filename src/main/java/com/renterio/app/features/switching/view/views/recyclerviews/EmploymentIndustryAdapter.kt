/*
 * Lists every employment industry except UNDEFINED as a radio-button row and passes the tapped
 * industry to the click listener. The caller drives selection: it passes the chosen type to
 * updateSelectedEmploymentIndustry, which builds a fresh list and hands it to ListAdapter for
 * diffing. Tapping a row does not change its checked state here, so a row shows as checked only
 * after the caller submits the new selection.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.EmploymentIndustrySelectionView
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.ui.menu.PlumMenuRow

class EmploymentIndustryAdapter(
    val clickListener: (type: EmploymentIndustryType) -> Unit
) : ListAdapter<EmploymentIndustrySelectionView, EmploymentIndustryAdapter.EmploymentIndustryViewHolder>(
    EmploymentIndustrySelectionViewDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentIndustryViewHolder {
        return EmploymentIndustryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_plumrow, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmploymentIndustryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * With payloads, only the radio state is updated. The last payload is cast to Boolean, and
     * any other type throws ClassCastException. With no payloads, super falls through to a full
     * bind.
     */
    override fun onBindViewHolder(holder: EmploymentIndustryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.pmr.setChecked(payloads.last() as Boolean)
        }
    }

    /**
     * A null argument, or UNDEFINED, leaves every row unchecked, because neither equals any type
     * kept in the list. Example: moving the choice from one industry to another gives two rows
     * whose isSelected differs from the previous list.
     */
    fun updateSelectedEmploymentIndustry(employmentIndustryType: EmploymentIndustryType?) {
        val employmentIndustryTypes = EmploymentIndustryType.values()
            .filter { it != EmploymentIndustryType.UNDEFINED }
        val employmentIndustryList = employmentIndustryTypes.map {
            EmploymentIndustrySelectionView(
                isSelected = employmentIndustryType == it,
                employmentIndustryType = it
            )
        }
        // submitList compares this list with the current one, using the callback passed to the
        // constructor, and rebinds only the rows it finds changed.
        submitList(employmentIndustryList)
    }

    inner class EmploymentIndustryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pmr: PlumMenuRow by bind(R.id.pmr_row)
        fun bindItem(item: EmploymentIndustrySelectionView) {
            pmr.tag = item.employmentIndustryType.name
            pmr.setMenuLeftEmojiText(
                pmr.context.getString(item.employmentIndustryType.emojiResource)
            )
            pmr.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
            pmr.setChecked(item.isSelected)
            pmr.setMenuTitle(
                pmr.context.getString(item.employmentIndustryType.displayNameResource)
            )

            // The row listener is replaced on each full bind so a recycled row reports the
            // industry it now shows.
            pmr.setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    clickListener(item.employmentIndustryType)
                }
            })
        }
    }
}
