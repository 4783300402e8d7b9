/*
 * Describes the two navigation moves out of the transfer setup screen, each a NavDirections
 * pairing an action id with a Bundle of arguments. The bundle is built again on every read of
 * arguments, using fixed string keys that the receiving destination must read under the same
 * names. Custom types are stored as Parcelable when their class implements it, otherwise as
 * Serializable, and the check is made on the class by reflection, not on the value.
 */
package com.renterio.transfer_impl.ui.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.account.domain.models.AccountType
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import app.transfer.res.ViewIds
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace for the nested direction types.
 */
class TransferSetupDirections private constructor() {
    /**
     * Every argument except mode has a default: 0 for amount, empty strings, null ids, UNKNOWN
     * account types and false.
     */
    data class ToConfirmationFragment(
        val mode: TransferMode,
        val amount: Float = 0.0f,
        val currency: String = "",
        val originId: String? = null,
        val originType: AccountType = AccountType.UNKNOWN,
        val destinationId: String? = null,
        val idempotencyKey: String = "",
        val originName: String = "",
        val destinationName: String = "",
        val isFullBalanceTransfer: Boolean = false,
        val destinationAccountType: AccountType = AccountType.UNKNOWN
    ) : NavDirections {
        /**
         * The action id is the same for every instance, whatever the arguments.
         */
        override val actionId: Int = ViewIds.toConfirmationFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null originId or destinationId is still written under its key, with a null
                // value.
                bundle.putFloat("amount", this.amount)
                bundle.putString("currency", this.currency)
                bundle.putString("originId", this.originId)
                // If AccountType implements neither interface, no originType entry is written and
                // no error is raised.
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                    bundle.putParcelable("originType", this.originType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    bundle.putSerializable("originType", this.originType as Serializable)
                }
                bundle.putString("destinationId", this.destinationId)
                // By contrast, mode throws UnsupportedOperationException when TransferMode
                // implements neither interface, so reading arguments fails instead of dropping the
                // value.
                if (Parcelable::class.java.isAssignableFrom(TransferMode::class.java)) {
                    bundle.putParcelable("mode", this.mode as TransferMode)
                } else if (Serializable::class.java.isAssignableFrom(TransferMode::class.java)) {
                    bundle.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putString("idempotencyKey", this.idempotencyKey)
                bundle.putString("originName", this.originName)
                bundle.putString("destinationName", this.destinationName)
                bundle.putBoolean("isFullBalanceTransfer", this.isFullBalanceTransfer)
                // destinationAccountType follows the same Parcelable-then-Serializable rule as
                // originType, with the same silent skip.
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                    bundle.putParcelable("destinationAccountType", this.destinationAccountType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    bundle.putSerializable("destinationAccountType", this.destinationAccountType as Serializable)
                }
                return bundle
            }
    }

    /**
     * Carries a single argument, stored under the snake_case key transfer_details, unlike the
     * camelCase keys above.
     */
    data class ToSuccessFragment(val transferDetails: TransferSuccess) : NavDirections {
        override val actionId: Int = ViewIds.toSuccessFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check runs when arguments is read, so an unsupported TransferSuccess type
                // fails there and not at construction.
                if (Parcelable::class.java.isAssignableFrom(TransferSuccess::class.java)) {
                    bundle.putParcelable("transfer_details", this.transferDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferSuccess::class.java)) {
                    bundle.putSerializable("transfer_details", this.transferDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferSuccess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    companion object
}
