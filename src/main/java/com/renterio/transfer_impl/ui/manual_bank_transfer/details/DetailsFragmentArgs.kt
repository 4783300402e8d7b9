/*
 * Rebuilds DetailsFragmentArgs from a Bundle and fails fast with an exception when the required
 * details entry is absent, of an unsupported type, or null.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/** Navigation arguments required for [DetailsFragment] */
data class DetailsFragmentArgs(
    val details: BeneficiaryAndBankDetails
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored details can be
            // unmarshalled.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("details")) {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            val details: BeneficiaryAndBankDetails?
            if (Parcelable::class.java.isAssignableFrom(BeneficiaryAndBankDetails::class.java) || Serializable::class.java.isAssignableFrom(
                    BeneficiaryAndBankDetails::class.java
                )
            ) {
                details = bundle.get("details") as BeneficiaryAndBankDetails?
            } else {
                throw UnsupportedOperationException(BeneficiaryAndBankDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but maps to null is rejected here, separately from a missing
            // key.
            if (details == null) {
                throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
            }
            return DetailsFragmentArgs(details)
        }
    }
}
