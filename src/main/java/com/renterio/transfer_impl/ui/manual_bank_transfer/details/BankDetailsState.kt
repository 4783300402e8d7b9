/*
 * Holds the beneficiary address, bank name and bank address that the details screen displays and
 * copies.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

data class BankDetailsState(val beneficiaryAddress: String, val bankName: String, val bankAddress: String) {
    override fun toString(): String =
        "State(beneficiaryAddress=$beneficiaryAddress, bankName=$bankName, bankAddress=$bankAddress)"
}
