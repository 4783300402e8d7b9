/*
 * Builds the navigation action from the confirmation screen to the success screen.
 * ToSuccessFragment pairs the action id R.id.toSuccessFragment with a Bundle that holds the
 * TransferSuccess under "transfer_details". A fresh Bundle is built on each read of arguments.
 */
package com.renterio.transfer_impl.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import java.io.Serializable
import transfer.R

class TransferConfirmationFragmentDirections private constructor() {
    companion object

    data class ToSuccessFragment(
        val transferDetails: TransferSuccess
    ) : NavDirections {
        override val actionId: Int = R.id.toSuccessFragment

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither throws
                // UnsupportedOperationException when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(TransferSuccess::class.java)) {
                    result.putParcelable("transfer_details", this.transferDetails as Parcelable)
                } else
                if (Serializable::class.java.isAssignableFrom(TransferSuccess::class.java)) {
                    result.putSerializable("transfer_details", this.transferDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferSuccess::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
