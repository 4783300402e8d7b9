/*
 * Defines the navigation direction from the info screen to the bank transfer details destination,
 * carrying a BeneficiaryAndBankDetails argument. The private constructor keeps the outer class
 * from being instantiated, so it only groups the nested direction and an empty companion object.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.transfer_impl.R
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import java.io.Serializable

class InfoNavigation private constructor() {

    // Navigates to bank transfer details screen.
    data class ToBankTransferDetails(val details: BeneficiaryAndBankDetails) :
        NavDirections {
        override val actionId: Int = R.id.toBankTransferDetails
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so it wins when the type implements
                // both. The value is stored under the key "details". This getter builds a new
                // Bundle on every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryAndBankDetails::class.java)) {
                    result.putParcelable("details", details as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeneficiaryAndBankDetails::class.java)) {
                    result.putSerializable("details", details as Serializable)
                } else {
                    // If the type implements neither interface, every read of arguments throws,
                    // not just the first.
                    throw UnsupportedOperationException(
                        BeneficiaryAndBankDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
