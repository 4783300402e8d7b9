/*
 * Shows employment types as rows of a list adapter that is diffed by EmploymentStatusDiffCallback.
 * Each row shows the type's display name and is checked only when its position equals
 * selectedPosition. Row taps and menu-row callbacks both report the tapped item through
 * onStatusSelected, and the caller handles the selection.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import app.binding.onboarding.EmploymentStatusItemBinding
import app.ui.resources.GroupedViewHolder

/**
 * Renders the employment status as a simple list with check marks
 */
internal class EmploymentStatusAdapter(
    private val onStatusSelected: (EmploymentTypeView) -> Unit
) : ListAdapter<EmploymentTypeView, RecyclerView.ViewHolder>(EmploymentStatusDiffCallback) {

    /**
     * Stays NO_POSITION, which leaves every row unchecked, until it is set from outside. Nothing
     * in the adapter changes it on tap.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmploymentStatusViewHolder(
            binding = EmploymentStatusItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmploymentStatusViewHolder).bind(getItem(position))
    }

    inner class EmploymentStatusViewHolder(private val binding: EmploymentStatusItemBinding) :
        GroupedViewHolder<EmploymentTypeView>(binding.root) {

        init {
            binding.secondaryRow.setOnPlumMenuRowListener {
                // Skips the event while the holder has no adapter position, for example during
                // removal, since getItem would otherwise receive -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onStatusSelected(getItem(bindingAdapterPosition))
            }
            binding.secondaryRow.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onStatusSelected(getItem(bindingAdapterPosition))
            }
        }

        override fun bind(item: EmploymentTypeView) = binding.secondaryRow.run {
            setMenuTitle(context.getString(item.displayNameRes))
            // The checked state is matched by position, not by item.
            setChecked(selectedPosition == bindingAdapterPosition)
        }

    }
}
