/*
 * Holder for the centered footer row, which binds no data.
 */
package com.renterio.crypto_impl.ui.shared.activity

import app.binding2.FooterCenteredBinding

class FooterCenteredViewHolder(
    binding: FooterCenteredBinding
) : BaseViewHolder(binding)
