/*
 * Holder for the plain footer row, which binds no data.
 */
package com.renterio.crypto_impl.ui.shared.activity

import app.binding2.FooterBinding

class FooterViewHolder(
    binding: FooterBinding
) : BaseViewHolder(binding)
