/*
 * Lists relationships as menu rows and passes a tapped row's relationship to
 * onRelationshipSelected. The row whose position equals selectedPosition is shown checked.
 * selectedPosition starts at NO_POSITION, so no row is checked at first. Nothing here redraws rows
 * when relationships or selectedPosition change, so the adapter must be notified after either is
 * changed.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

import app.binding.onboarding.RelationshipItemBinding
import app.ui.resources.GroupedViewHolder

class RelationshipAdapter(var relationships: List<BeneficiaryRelationshipTypeView>, val onRelationshipSelected: (BeneficiaryRelationshipTypeView) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = RecyclerView.NO_POSITION
    override fun getItemCount() = relationships.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates RelationshipViewHolder.
        holder as RelationshipViewHolder
        // The checked state is reset on every bind, so a recycled row does not keep an earlier
        // row's check.
        holder.binding.secondaryRow.setChecked(position == selectedPosition)
        holder.bind(relationships[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RelationshipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelationshipViewHolder(binding)
    }

    inner class RelationshipViewHolder(val binding: RelationshipItemBinding) : GroupedViewHolder<BeneficiaryRelationshipTypeView>(binding.root) {
        override fun bind(item: BeneficiaryRelationshipTypeView) {
            // displayName is a string resource id, resolved through the row's resources.
            binding.secondaryRow.setMenuTitle(binding.secondaryRow.resources.getString(item.displayName))
            // A plain click on the row and the row's own menu listener both report the same item.
            binding.secondaryRow.setOnClickListener { onRelationshipSelected(item) }
            binding.secondaryRow.setOnPlumMenuRowListener {
                onRelationshipSelected(item)
            }
        }
    }
}
