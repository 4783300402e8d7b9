/*
 * Shows the referral campaign steps as RecyclerView rows: submitted lists are diffed by
 * ReferralsStepDiffCallback, each row inflates a RowInviteStepBinding inside a
 * ReferralsStepViewHolder, and bind copies a step's title, emoji and subtitle onto the row's menu
 * view.
 */
package com.renterio.referrals.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.referrals.model.ReferralsStep
import app.referrals.binding.RowInviteStepBinding
import app.ui.resources.GroupedViewHolder

class ReferralsStepAdapter :
    ListAdapter<ReferralsStep, RecyclerView.ViewHolder>(ReferralsStepDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToParent false leaves adding the row to RecyclerView.
        return ReferralsStepViewHolder(
            RowInviteStepBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads the currently submitted list; the cast below holds because
        // onCreateViewHolder builds a ReferralsStepViewHolder for every viewType.
        val stepItem = getItem(position)
        (holder as ReferralsStepViewHolder).bind(stepItem)
    }


    inner class ReferralsStepViewHolder(val binding: RowInviteStepBinding) :
        GroupedViewHolder<ReferralsStep>(binding.root) {
        /**
         * Title, emoji and subtitle are all set on every bind, so a recycled row never keeps text
         * from an earlier step.
         */
        override fun bind(item: ReferralsStep) {
            binding.apply {
                menuRow.apply {
                    setMenuTitle(item.title)
                    setMenuLeftEmojiText(item.emoji)
                    setMenuSubtitle(item.subtitle)
                }
            }
        }
    }
}
