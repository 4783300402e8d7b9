/*
 * Shows title options as checkable rows and reports each tap through onTitleSelected. Only the row
 * whose position equals selectedPosition is drawn checked, and rows are compared with
 * TitleOptionDiffCallback.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.onboarding.TitleItemBinding
import app.ui.resources.GroupedViewHolder
import com.renterio.app.platform.lifecycle.context
import com.renterio.sipp.domain.models.TitleOption

internal class TitleOptionAdapter(
    private val onTitleSelected: (TitleOption) -> Unit,
) : ListAdapter<TitleOption, RecyclerView.ViewHolder>(TitleOptionDiffCallback) {
    /**
     * NO_POSITION means no row is checked; assigning a new value does not rebind any rows by
     * itself.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleOptionViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TitleOptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TitleOptionViewHolder).bind(item = getItem(position))
    }

    private inner class TitleOptionViewHolder(
        private val binding: TitleItemBinding,
    ) : GroupedViewHolder<TitleOption>(binding.root) {

        init {
            // The position is read when the tap happens and skipped when it is NO_POSITION, as it
            // is for a row that is not bound to the adapter.
            binding.root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onTitleSelected(getItem(bindingAdapterPosition)) }
            // The row's menu-row callback runs the same handler, so either path reports the same
            // title.
            binding.root.setOnPlumMenuRowListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onTitleSelected(getItem(bindingAdapterPosition)) }
        }

        override fun bind(item: TitleOption) {
            binding.root.setMenuTitle(binding.context.getString(item.labelResId))
            // The check compares positions, not items, so selectedPosition must index the list
            // that is currently submitted.
            binding.root.setChecked(bindingAdapterPosition == selectedPosition)
        }
    }
}
