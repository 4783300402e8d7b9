/*
 * Holds the navigation arguments of the transfer set-up screen and rebuilds them from a Bundle.
 * Every key is optional, and an absent key gives the constructor default: DEPOSIT for mode and
 * null for the three strings.
 */
package com.renterio.transfer_impl.ui.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.transfer.ui.models.Mode
import java.io.Serializable

data class TransferSetupFragmentArgs(
    val mode: Mode = Mode.DEPOSIT,
    val destinationId: String? = null,
    val originId: String? = null,
    val preselectedAmount: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSetupFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the Mode value
            // with this module's classes.
            bundle.classLoader = TransferSetupFragmentArgs::class.java.classLoader
            val mode =
                if (bundle.containsKey("mode")) {
                    // Kotlin enums extend java.lang.Enum, which implements Serializable, so an
                    // enum Mode passes this runtime check.
                    if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)
                    ) {
                        // A key that is present but holds null is rejected rather than falling
                        // back to DEPOSIT.
                        bundle.get("mode") as Mode? ?: throw IllegalArgumentException(
                            "Argument \"mode\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        throw UnsupportedOperationException(
                            "${Mode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    Mode.DEPOSIT
                }
            return TransferSetupFragmentArgs(
                mode = mode,
                destinationId = if (bundle.containsKey("destinationId")) {
                    // getString gives null when the stored value is not a String, so a key of
                    // another type also ends up null.
                    bundle.getString("destinationId")
                } else null,
                originId = if (bundle.containsKey("originId")) {
                    bundle.getString("originId")
                } else null,
                preselectedAmount = if (bundle.containsKey("preselectedAmount")) {
                    bundle.getString("preselectedAmount")
                } else null,
            )
        }
    }

    /**
     * Prints all four fields in declaration order, in the shape a data class uses by default.
     */
    override fun toString(): String =
        "TransferSetupFragmentArgs(mode=$mode, destinationId=$destinationId, originId=$originId, preselectedAmount=$preselectedAmount)"
}
