/*
 * Builds the navigation action from the first-deposit step to the account confirmation screen by
 * packing the pocket id, an optional deposited amount and an optional settlement estimate into a
 * Bundle under fixed keys. NavController.navigate reads actionId and arguments from it, and
 * CreatePocketObserver creates it on a success event. Equality and hashing cover all three fields.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.utilities.Amount
import java.io.Serializable
import app.pockets.nav.ViewIds

internal object CreatePocketDirections {
    class FromFirstDepositToCreateAccountConfirmation(
        val createdPocketId: String,
        val depositedAmount: Amount? = null,
        val settlementEstimateDate: String? = null,
    ) : NavDirections {
        override val actionId: Int = ViewIds.from_firstDeposit_to_createAccountConfirmationFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("createdPocketId", createdPocketId)
                    // Amount is stored as Parcelable when its class implements Parcelable,
                    // otherwise as Serializable; if it implements neither, the key is never
                    // written. A null amount is written as a null value.
                    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                        putParcelable("deposited_amount", (depositedAmount as Parcelable?))
                    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                        putSerializable("deposited_amount", (depositedAmount as Serializable?))
                    }
                    // A null estimate is still put under the key, as a null String.
                    putString("settlement_estimate_date", settlementEstimateDate)
                }

        override fun toString(): String =
            "FromFirstDepositToCreateAccountConfirmationFragment(createdPocketId=$createdPocketId, depositedAmount=$depositedAmount, settlementEstimateDate=$settlementEstimateDate)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromFirstDepositToCreateAccountConfirmation) return false
            if (createdPocketId != other.createdPocketId) return false
            if (depositedAmount != other.depositedAmount) return false
            if (settlementEstimateDate != other.settlementEstimateDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = createdPocketId.hashCode()
            // A null field adds 0 before the next multiply, so with both optional fields null the
            // hash is 31 * 31 * id hash, which is 961 times the id's hash.
            result = 31 * result + (depositedAmount?.hashCode() ?: 0)
            result = 31 * result + (settlementEstimateDate?.hashCode() ?: 0)

            return result
        }
    }
}
