/*
 * Shows every retirement age range option as a row and reports the tapped option through the
 * optionSelected callback. Binding and click handling both index into the same sorted list, so a
 * row's position maps to the same option in each.
 */
package com.renterio.sipp.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.onboarding.CreateEditPocketState
import app.ui.resources.GroupedViewHolder

class RetirementAgeRangeAdapter(
    private val optionSelected: (RetirementAgeRangeOptionsView) -> Unit,
) : RecyclerView.Adapter<RetirementAgeRangeAdapter.RetirementAgeRangeViewHolder>() {

    /**
     * The list is sorted once at construction and never changes afterwards, so the item count
     * stays fixed.
     */
    private val ranges = RetirementAgeRangeOptionsView.values()
        .asList()
        .sortedWith(RetirementAgeRangeComparator<RetirementAgeRangeOptionsView>())

    override fun getItemCount(): Int = ranges.size

    override fun onBindViewHolder(holder: RetirementAgeRangeViewHolder, position: Int) {
        holder.bind(ranges[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RetirementAgeRangeViewHolder = RetirementAgeRangeViewHolder(
        CreateEditPocketState.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class RetirementAgeRangeViewHolder(
        private val binding: CreateEditPocketState,
    ) : GroupedViewHolder<RetirementAgeRangeOptionsView>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured at bind. NO_POSITION,
                // meaning the row is not bound to an adapter item, is ignored instead of being
                // used as an index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) optionSelected(ranges[bindingAdapterPosition])
            }
        }

        override fun bind(item: RetirementAgeRangeOptionsView) {
            binding.root.run {
                val rangeString = item.getTextForRange(context)
                setMenuTitle(rangeString)
            }
        }
    }
}
