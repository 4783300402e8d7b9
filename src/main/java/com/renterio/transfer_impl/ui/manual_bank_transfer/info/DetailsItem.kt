/*
 * An integer label id paired with its display value, as listed in State's destinationDetails.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

data class DetailsItem(
    val label: Int,
    val value: String,
)
