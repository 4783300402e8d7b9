/*
 * Shows SippFundView items as cards in a RecyclerView and diffs list updates with
 * SippFundDiffCallback. Each holder sets its click listener once, when it is created. On a click
 * it looks up the item at its current position and passes that item to onFundClicked. bind sets
 * the card colour from isDefault, fills the card sections and the tick, and shows a header only
 * when the item has one.
 */
package com.renterio.sipp.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import app.resources.AttrResources
import app.ui.resources.GroupedViewHolder
import app.ui.util.ContextThemeUtils
import app.binding.onboarding.SippFundBinding
import com.renterio.sipp.ui.onboarding.models.SippFundView

class SippFundAdapter(private val onFundClicked: (SippFundView) -> Unit) : ListAdapter<SippFundView, SippFundAdapter.SippFundViewHolder>(SippFundDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SippFundViewHolder {
        val binding = SippFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SippFundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SippFundViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SippFundViewHolder(val binding: SippFundBinding) : GroupedViewHolder<SippFundView>(binding.root) {

        init {
            // The item is read at click time rather than captured in bind, so a recycled holder
            // reports its current item. A click while the holder has no adapter position
            // (NO_POSITION) is ignored.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onFundClicked(getItem(bindingAdapterPosition))
            }
        }

        override fun bind(item: SippFundView) {
            with(binding) {
                // The default fund gets the primary pensions colour and every other fund the
                // secondary one. The chosen attribute is then resolved through the binding's
                // context.
                val cardColorResId = if (item.isDefault) {
                    AttrResources.pensionsColor
                } else {
                    AttrResources.pensionsSecondaryColor
                }
                val cardColor = ContextThemeUtils.resolveDataValue(binding.context, cardColorResId)

                fundCard.run {
                    setCardBackgroundColor(cardColor)
                    setSectionOneTitle(item.name)
                    setSectionOneSubtitle(item.description)
                    // Section three shows the annual fee and section two the average annual
                    // return.
                    setSectionThreeSubtitle(item.annualFee)
                    setSectionTwoSubtitle(item.averageAnnualReturn)
                    setTickVisibility(item.isChecked)
                }

                // Visibility is set on every bind because holders are reused. When headerResId is
                // null the old text stays but is hidden by GONE.
                binding.headerText.visibility = when (item.headerResId) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                item.headerResId?.let { headerResId ->
                    binding.headerText.text = binding.context.getString(headerResId)
                }
            }
        }
    }
}
