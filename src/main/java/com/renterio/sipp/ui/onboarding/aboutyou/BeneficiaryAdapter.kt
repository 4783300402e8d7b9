/*
 * Shows each beneficiary's name in a row with a remove button, diffing lists through
 * BeneficiaryDiffCallback. Tapping remove looks up the row's current item and hands it to the
 * listener given at construction.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.onboarding.LeftCtaClickedEvent
import app.ui.resources.GroupedViewHolder
import com.renterio.sipp.domain.models.Beneficiary

internal class BeneficiaryAdapter(
    val beneficiaryRemoveClickListener: (Beneficiary) -> Unit
) : ListAdapter<Beneficiary, BeneficiaryAdapter.BeneficiaryViewHolder>(BeneficiaryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder =
        BeneficiaryViewHolder(
            LeftCtaClickedEvent.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BeneficiaryViewHolder(
        val binding: LeftCtaClickedEvent
    ) : GroupedViewHolder<Beneficiary>(
        binding.root
    ) {

        init {
            // Set once per holder, not per bind, so the position is read at click time; the
            // NO_POSITION check ignores taps on rows being removed or not yet laid out.
            binding.remove.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) beneficiaryRemoveClickListener(getItem(bindingAdapterPosition)) }
        }

        override fun bind(item: Beneficiary) {
            // Only the name is shown.
            binding.beneficiaryName.text = with(item) { name }
        }
    }
}
