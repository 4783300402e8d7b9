/*
 * Shows one row per KYC error, passing each error's reason to the row view's subtitle through view
 * binding.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.databinding.RowKycErrorBinding
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.platform.adapters.BindAbleViewHolder

/**
 * The list is fixed at construction; the row count always equals its size.
 */
class ErrorRecyclerViewAdapter(private val errors: List<KYCError>) : RecyclerView.Adapter<ErrorRecyclerViewAdapter.ErrorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val binding = RowKycErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bind(errors[position])
    }

    override fun getItemCount(): Int = errors.size

    /**
     * Keeps the generated binding so bind can reach the row view without looking it up.
     */
    inner class ErrorViewHolder(private val binding: RowKycErrorBinding) : BindAbleViewHolder<KYCError>(binding.root) {
        override fun bind(item: KYCError) {
            binding.pstvKycError.setScreenSubtitle(item.reason)
        }
    }
}
