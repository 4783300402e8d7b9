/*
 * Holds the one required budgetControlTransaction argument for the exclude-transaction screen and
 * converts it to and from a Bundle under that key. toBundle chooses putParcelable or
 * putSerializable by checking at runtime which interface BudgetControlTransaction implements.
 * fromBundle reads the value back and throws if the key is missing, the value is null, or the type
 * implements neither interface.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import java.io.Serializable

data class BudgetControlExcludeTransactionFragmentArgs(
    val budgetControlTransaction: BudgetControlTransaction
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
            result.putParcelable("budgetControlTransaction", this.budgetControlTransaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
            result.putSerializable("budgetControlTransaction", this.budgetControlTransaction as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetControlTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlExcludeTransactionFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own
            // BudgetControlTransaction class when the value is read.
            bundle.classLoader = BudgetControlExcludeTransactionFragmentArgs::class.java.classLoader
            val __budgetControlTransaction : BudgetControlTransaction?
            if (bundle.containsKey("budgetControlTransaction")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
                    // The nullable cast lets a stored null get through here, so the explicit null
                    // check below can reject it with a clear message.
                    __budgetControlTransaction = bundle.get("budgetControlTransaction") as BudgetControlTransaction?
                } else {
                    throw UnsupportedOperationException(BudgetControlTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__budgetControlTransaction == null) {
                    throw IllegalArgumentException("Argument \"budgetControlTransaction\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so any caller must always supply the transaction.
                throw IllegalArgumentException("Required argument \"budgetControlTransaction\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlExcludeTransactionFragmentArgs(__budgetControlTransaction)
        }
    }
}
