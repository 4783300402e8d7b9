/*
 * Builds the navigation actions the pocket screen can take, each pairing a destination id with a
 * Bundle of its arguments. The companion factories wrap the data classes. Each read of arguments
 * builds a new Bundle, and its keys are the names the destinations receive.
 */
package com.renterio.pockets.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds
import com.renterio.account.domain.models.AccountDefault
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

class PocketFragmentDirections private constructor() {
    companion object {
        /**
         * Only the edit parameter is set here; createPocketParam stays null.
         */
        fun actionToCreatePocketFragment(pocket: Pocket? = null): NavDirections =
            ActionPocketFragmentToCreatePocketFragment(editPocketParam = pocket)

        /**
         * isMmfWithdrawal defaults to false, so a caller that leaves it out opens a plain pocket
         * withdrawal.
         */
        fun actionToPocketWithdrawConfirmationFragment(originAccountId: String, isMmfWithdrawal: Boolean = false): NavDirections =
            ActionPocketFragmentToPocketWithdrawConfirmationFragment(originAccountId, isMmfWithdrawal)

        fun actionToWithdrawalTimes(isMmfPocket: Boolean = false): NavDirections = ToWithdrawalTimes(isMmfPocket)
    }
    data class ActionPocketFragmentToCreatePocketFragment(
        val createPocketParam: AccountDefault? = null,
        val editPocketParam: Pocket? = null
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_pocketFragment_to_createPocketFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle writer is chosen from the parameter type at run time. Parcelable wins
                // if a type is both, and a type that is neither is left out of the Bundle; a null
                // value is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
                    result.putParcelable("createPocketParam", this.createPocketParam as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
                    result.putSerializable("createPocketParam", this.createPocketParam as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
                    // as? gives null instead of throwing, so the Parcelable branch cannot fail on
                    // the cast.
                    result.putParcelable("editPocketParam", this.editPocketParam as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                    result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
                }
                return result
            }
    }
    data class ActionPocketFragmentToPocketWithdrawConfirmationFragment(
        val originAccountId: String,
        val isMmfWithdrawal: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_pocketFragment_to_pocketWithdrawConfirmationFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both keys are always written, so the destination reads false, not a missing key,
                // when the flag is not set.
                result.putBoolean("isMmfWithdrawal", this.isMmfWithdrawal)
                result.putString("originAccountId", this.originAccountId)
                return result
            }
    }
    data class ActionPocketFragmentToTransactionTimelinesFragment(val id: String) : NavDirections {
        override val actionId: Int = ViewIds.action_pocketFragment_to_transactionTimelinesFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }
    data class ToWithdrawalTimes(val isMmfPocket: Boolean = false) : NavDirections {
        override val actionId: Int = ViewIds.toWithdrawalTimes
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isMmfPocket", this.isMmfPocket)
                return result
            }
    }
}
