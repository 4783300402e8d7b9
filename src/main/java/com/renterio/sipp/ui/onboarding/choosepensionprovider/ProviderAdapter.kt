/*
 * Renders the provider list as two kinds of row: ordinary provider rows, and a "name not shown"
 * row used for any item equal to "*". The view type is the row's layout id, and onCreateViewHolder
 * uses it to choose the binding and the holder. Clicks flow back through the two constructor
 * callbacks: a provider row passes its current name, and the other row passes nothing.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.onboarding.NameNotShownItemBinding
import app.binding.onboarding.PensionProviderItemBinding
import app.res.LayoutIds
import app.ui.resources.GroupedViewHolder

class ProviderAdapter(
    val onProviderSelectedListener: (String) -> Unit,
    val onProviderIsNotShownClicked: () -> Unit,
) : ListAdapter<String, RecyclerView.ViewHolder>(ProviderDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // For example, the items ["Alpha", "*"] give a provider row and then a not-shown row.
        return if (getItem(position) == "*") LayoutIds.row_sipp_on_boarding_name_not_shown_item
        else LayoutIds.row_sipp_on_boarding_pension_provider_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes extend GroupedViewHolder, so the cast holds for the holders this
        // adapter creates.
        val binding = holder as GroupedViewHolder<Any?>
        val item = getItem(position)
        binding.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than the provider layout gets the not-shown holder.
        val viewHolder = if(viewType == LayoutIds.row_sipp_on_boarding_pension_provider_item) {
            ProviderViewHolder(
                PensionProviderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            NotShownViewHolder(
                NameNotShownItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        return viewHolder
    }

    inner class ProviderViewHolder(
        val binding: PensionProviderItemBinding,
    ) : GroupedViewHolder<Any?>(binding.root) {
        init {
            // The item is read at click time, so a row moved by a diff reports its current name.
            // Clicks are ignored while the holder has no adapter position, for example after it is
            // removed.
            binding.secondaryRow.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onProviderSelectedListener(getItem(bindingAdapterPosition)) }
        }
        /**
         * Only the title changes per bind. The click listener was attached once in init.
         */
        override fun bind(item: Any?) {
            val provider = item as String
            binding.root.setMenuTitle(provider)
        }
    }
    inner class NotShownViewHolder(
        binding: NameNotShownItemBinding,
    ) : GroupedViewHolder<Any?>(binding.root) {
        init {
            binding.root.setOnClickListener { onProviderIsNotShownClicked() }
        }

        /**
         * This row takes nothing from its item, and its listener is set in init.
         */
        override fun bind(item: Any?) {
        }
    }
}
