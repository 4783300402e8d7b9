/*
 * Lists KYC errors in a RecyclerView, one row per error. onCreateViewHolder inflates a row binding
 * into a new holder, onBindViewHolder hands the error at that position to the holder, and the
 * holder shows the error's reason as the row title's subtitle.
 */
package com.renterio.compliance.ui.verification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.compliance.domain.models.KYCError
import app.compliance.binding.KycErrorRowBinding
import app.ui.resources.GroupedViewHolder

class KycErrorAdapter(private val errors: List<KYCError>) : RecyclerView.Adapter<KycErrorAdapter.KycErrorViewHolder>() {

    override fun getItemCount(): Int {
        return errors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycErrorViewHolder {
        return KycErrorViewHolder(
            KycErrorRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: KycErrorViewHolder, position: Int) {
        holder.bind(errors[position])
    }

    inner class KycErrorViewHolder(private val binding: KycErrorRowBinding) :
        GroupedViewHolder<KYCError>(binding.root) {

        override fun bind(item: KYCError) {
            binding.titleView.setScreenSubtitle(item.reason)
        }
    }
}
