/*
 * UI state for the info screen: loading and error flags, plus an optional account name,
 * destination detail rows, about-transfer rows and bank details. All of the optional fields
 * default to null.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import kotlinx.collections.immutable.ImmutableList

data class State(
    val isLoading: Boolean,
    val isErrorShowing: Boolean,
    val linkedAccountName: String? = null,
    val destinationDetails: ImmutableList<DetailsItem>? = null,
    val aboutTransferDetails: ImmutableList<AboutTransferItem>? = null,
    val beneficiaryAndBankDetails: BeneficiaryAndBankDetails? = null,
)
