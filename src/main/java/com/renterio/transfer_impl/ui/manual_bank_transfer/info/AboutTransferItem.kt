/*
 * One row for AboutTransferList: icon and label resource ids, plus an optional placeholder string
 * resource.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

data class AboutTransferItem(
    val icon: Int,
    val label: Int,
    val placeholder: Int? = null,
)
