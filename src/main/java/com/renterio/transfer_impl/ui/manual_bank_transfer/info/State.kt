package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import fw.b_2

/**
 * The nullable lists stay null until loaded. AboutTransferList needs a non-null list.
 */
data class State(
    val isLoading: Boolean,
    val isErrorShowing: Boolean,
    val linkedAccountName: String? = null,
    val destinationDetails: b_2<DetailsItem>? = null,
    val aboutTransferDetails: b_2<AboutTransferItem>? = null,
    val beneficiaryAndBankDetails: BeneficiaryAndBankDetails? = null,
)
