/*
 * Shows the user's added pensions as a list of rows, each showing the provider name and the policy
 * number. PensionDiffCallback diffs the submitted lists. Tapping a row passes that row's current
 * PensionView to the callback given to the constructor.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.onboarding.PastPensionItemBinding
import app.ui.resources.GroupedViewHolder

class PensionAdapter(
    private val onPensionClicked: (PensionView) -> Unit
) : ListAdapter<PensionView, RecyclerView.ViewHolder>(PensionDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PastPensionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PensionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pension = getItem(position)
        (holder as PensionViewHolder).bind(pension)
    }

    /**
     * This is an inner class so that the listener set once in init can reach getItem and
     * onPensionClicked. It looks the item up at click time instead of keeping the item it was
     * bound with, so a row moved by a later diff still reports the right pension.
     */
    inner class PensionViewHolder(
        private val binding: PastPensionItemBinding
    ) : GroupedViewHolder<Any?>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION is returned while the holder has no adapter position, for example
                // during a removal, so taps in that state are ignored.
                bindingAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position -> onPensionClicked(getItem(position)) }
            }
        }

        override fun bind(item: Any?) {
            val pension = item as PensionView

            binding.root.apply {
                setSectionOneTitle(pension.pensionProviderName)
                setSectionTwoSubtitle(pension.policyNumber)
            }
        }
    }
}
