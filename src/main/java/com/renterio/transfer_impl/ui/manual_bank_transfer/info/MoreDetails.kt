/*
 * An InfoAction that carries the full beneficiary and bank details as its payload.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails

data class MoreDetails(
    val details: BeneficiaryAndBankDetails
) : InfoAction
