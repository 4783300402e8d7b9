/*
 * Holder for an order row. It keeps the binding and the click listener used during bind.
 */
package com.renterio.crypto_impl.ui.shared.activity

import app.binding2.CryptoCoinRowBinding

class OrderViewHolder(
    val binding: CryptoCoinRowBinding,
    val clickListener: (orderId: String) -> Unit
) : BaseViewHolder(binding)
