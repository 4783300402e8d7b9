package com.renterio.transfer_impl.domain.model

import com.renterio.transfer_impl.ui.setup.models.DisplayAccount

/**
 * Filters the provided accounts list to ensure there is a maximum of one funding source.
 */
fun List<DisplayAccount.Populated>.distinctFundingSource(): List<DisplayAccount.Populated> {
    // The first funding source in list order is kept; all other accounts keep their order.
    val fundingSource = firstOrNull { it.isFundingSource() }
    return  filter { !it.isFundingSource() || it == fundingSource }
}
