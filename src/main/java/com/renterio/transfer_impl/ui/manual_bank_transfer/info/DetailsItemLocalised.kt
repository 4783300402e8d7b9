/*
 * The same label and value pair as DetailsItem, but with the label already held as text.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

data class DetailsItemLocalised(
    val label: String,
    val value: String,
)
