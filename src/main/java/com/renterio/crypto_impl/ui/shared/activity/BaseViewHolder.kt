/*
 * The shared holder type the adapter casts to. It wraps a binding's root view.
 */
package com.renterio.crypto_impl.ui.shared.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
