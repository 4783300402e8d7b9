/*
 * Groups the beneficiary address and bank details into one Parcelable value.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the three constructor properties.
 */
@Parcelize
data class BeneficiaryAndBankDetails(
    val beneficiaryAddress: String,
    val bankName: String,
    val bankAddress: String,
) : Parcelable
