/*
 * Screen state: optional transaction and funding source, both null by default, plus the rendered
 * rows.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.savers_impl.domain.models.Transaction

data class ComboSaverState(
    val transaction: Transaction? = null,
    val fundingSource: FundingSource? = null,
    val items: List<ComboRowItem> = emptyList(),
)
